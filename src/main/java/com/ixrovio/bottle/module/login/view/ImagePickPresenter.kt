package com.ixrovio.bottle.module.login.view

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 图片选择器的展示配置，交给 ImagePicker.withMulti
 */
class ImagePickPresenter : IPickerPresenter
