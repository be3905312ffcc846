/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * The gallery is a device, so a pick takes what the device holds: the newest images in
 * MediaStore.Images of the chosen types, up to the maximum count, handed back on the main thread.
 * crop() takes the newest image and saves a square cut of it (from the top when
 * setSingleCropCutNeedTop(true), else from the middle) as a JPEG in the cache (or the app's DCIM
 * folder when cropSaveInDCIM(true)), given as ImageItem.cropUrl. With no image to take, a toast
 * says so and the listener is not called, as when a user leaves the picker.
 */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private int maxCount = 9;
    private int columnCount = 4;
    private boolean showCamera;
    private boolean preview;
    private boolean cropNeedTop;
    private boolean cropSaveInDCIM;
    private int cropRectMinMargin;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Stored but never read in this stub, which shows no grid; in the library it sets how many
     * columns the picker's grid has.
     */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /**
     * Also never read here; in the library's picker it adds a camera entry to the grid.
     */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setSingleCropCutNeedTop(boolean needTop) {
        this.cropNeedTop = needTop;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        this.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        this.cropRectMinMargin = margin;
        return this;
    }

    /**
     * Unlike the library, which opens a picker screen where the user chooses, this stub takes the
     * newest matching images without asking.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        deliver(activity, query(activity, maxCount), listener);
    }

    /**
     * The library lets the user pick an image and then adjust a crop box, whose margin
     * cropRectMinMargin sets; this stub never reads that margin and cuts a square from the newest
     * image with no screen shown.
     */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = query(activity, 1);
        for (ImageItem item : items) {
            String cropped = cropToSquare(activity, item);
            if (cropped == null) {
                items.clear();
                break;
            }
            item.setCropUrl(cropped);
        }
        deliver(activity, items, listener);
    }

    private void deliver(Activity activity, ArrayList<ImageItem> items, OnImagePickCompleteListener listener) {
        if (items.isEmpty()) {
            Toast.makeText(activity, "没有可选的图片", Toast.LENGTH_SHORT).show();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onImagePickComplete(items));
    }

    /** The newest images of the chosen types, newest first. */
    private ArrayList<ImageItem> query(Activity activity, int max) {
        ArrayList<ImageItem> items = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        StringBuilder selection = new StringBuilder();
        String[] args = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            selection.append(i == 0 ? "" : ",").append('?');
            args[i++] = type.getMimeTypeName();
        }
        try (Cursor c = activity.getContentResolver().query(images, projection,
                MediaStore.Images.Media.MIME_TYPE + " IN (" + selection + ")", args,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext() && items.size() < Math.max(1, max)) {
                ImageItem item = new ImageItem();
                item.id = c.getLong(0);
                Uri uri = ContentUris.withAppendedId(images, item.id);
                item.setUriPath(uri.toString());
                item.setPath(c.isNull(1) ? uri.toString() : c.getString(1));
                item.mimeType = c.getString(2);
                items.add(item);
            }
        } catch (RuntimeException e) {
            // No media provider or no storage permission: nothing to pick.
        }
        return items;
    }

    private String cropToSquare(Activity activity, ImageItem item) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(activity, item)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1080) {
                options.inSampleSize *= 2;
            }
            Bitmap source;
            try (InputStream in = open(activity, item)) {
                source = BitmapFactory.decodeStream(in, null, options);
            }
            if (source == null) return null;
            int side = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - side) / 2;
            int y = cropNeedTop ? 0 : (source.getHeight() - side) / 2;
            Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
            File dir = cropSaveInDCIM ? activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) : null;
            if (dir == null) dir = new File(activity.getCacheDir(), "imagePicker");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream open(Activity activity, ImageItem item) throws IOException {
        File file = new File(item.getPath());
        if (file.isFile()) return new FileInputStream(file);
        ContentResolver resolver = activity.getContentResolver();
        InputStream in = resolver.openInputStream(item.getUri());
        if (in == null) throw new IOException("cannot open " + item.getUri());
        return in;
    }
}
