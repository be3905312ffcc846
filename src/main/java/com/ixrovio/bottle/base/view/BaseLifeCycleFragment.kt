/*
 * Fragment base that inflates its layout with data binding in onCreateView, creates the view model
 * in onViewCreated and runs the setup hooks, leaving initData for the first onResume. The view
 * model type comes from the first type argument of the direct superclass, as in the activity base.
 * hasInitData belongs to the instance, so a recreated fragment loads its data again.
 */
package com.ixrovio.bottle.base.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixrovio.bottle.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseLifeCycleFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var hasInitData = false

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        initView()
        initAdapter()
        initDataObserver()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // initData runs on the first onResume, when the fragment is first shown: a pager's page that
        // isn't shown is only started. Subclasses that reload on later resumes skip their first one.
        if (!hasInitData) {
            hasInitData = true
            initData()
        }
    }

    open fun initView() {}

    open fun initAdapter() {}

    open fun initDataObserver() {}

    open fun initListener() {}

    open fun initData() {}

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    fun openActivity(cls: Class<*>, key: String, value: Any) {
        startActivity(intentWithExtra(Intent(requireContext(), cls), key, value))
    }
}
