/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): a small working replacement written from the
 * app's calls, because the registry here does not serve the library.
 * The app's presenter type, handed to ImagePicker.withMulti. The stand-in picker shows no grid, so
 * it asks nothing of the presenter.
 */
package com.ypx.imagepicker.presenter;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
}
