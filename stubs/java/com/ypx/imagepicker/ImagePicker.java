/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * Entry point: withMulti(presenter) starts a MultiPickerBuilder.
 */
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
