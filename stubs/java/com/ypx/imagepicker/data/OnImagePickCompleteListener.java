/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * Called with the picked (or picked and cropped) images.
 */
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
