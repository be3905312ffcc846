/*
 * Base screen that binds a layout through data binding, creates its view model and runs the
 * subclass hooks in a fixed order. The view model class is read from the first type argument of
 * the direct superclass, so a subclass must extend this class directly, with concrete types. Each
 * instance is registered with AppManager from onCreate until onDestroy.
 */
package com.ixrovio.bottle.base.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import com.ixrovio.bottle.common.AppManager
import java.lang.reflect.ParameterizedType

abstract class BaseLifeCycleActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        // The hooks run only after both the binding and the view model exist; initData comes last.
        initView()
        initAdapter()
        initDataObserver()
        initListener()
        initData()
    }

    open fun initView() {}

    open fun initAdapter() {}

    open fun initDataObserver() {}

    open fun initListener() {}

    open fun initData() {}

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun openActivity(cls: Class<*>, key: String, value: Any) {
        startActivity(intentWithExtra(Intent(this, cls), key, value))
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }
}

/**
 * Keeps the value's own extra type, so getIntExtra / getBooleanExtra / getStringExtra read it back.
 */
internal fun intentWithExtra(intent: Intent, key: String, value: Any): Intent = when (value) {
    is Int -> intent.putExtra(key, value)
    is Boolean -> intent.putExtra(key, value)
    else -> intent.putExtra(key, value.toString())
}
