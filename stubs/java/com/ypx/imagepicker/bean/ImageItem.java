/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * One picked image: its MediaStore id and uri, its file path, and after a crop the cropped file.
 */
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public long id;
    public String mimeType;
    private String path;
    private String uriPath;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
