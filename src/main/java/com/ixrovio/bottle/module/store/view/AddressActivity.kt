/*
 * Shows the user's shipping addresses. Depending on the isChoose extra, a tapped address is either
 * returned to the caller or opened for editing. The list is reloaded from the view model in every
 * onResume, so it shows changes made in AddAddressActivity once the user comes back. Swiping a row
 * reveals a delete item that asks the view model to delete by addressCode, and the delete result
 * triggers another reload.
 */
package com.ixrovio.bottle.module.store.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityAddressBinding
import com.ixrovio.bottle.module.store.adapter.AddressListAdapter
import com.ixrovio.bottle.module.store.viewmodel.AddressViewModel
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * @ClassName AddressActivity
 * @Description 地址列表页面
 */
class AddressActivity : BaseLifeCycleActivity<AddressViewModel, ActivityAddressBinding>() {

    private lateinit var mAddressAdapter: AddressListAdapter

    override fun initView() {
        super.initView()
        mDataBinding.titlebarAddress.setTitle("选择收货地址")
    }

    override fun initData() {
        super.initData()
        // A missing isChoose extra means choose mode, where tapping a row closes this screen with
        // that address as its result.
        mViewModel.mIsChoose = intent.getBooleanExtra("isChoose", true)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mAddressList.observe(this) {
            // An empty result shows the empty view; setList runs either way, so a deleted last
            // address leaves the list.
            if (it.size == 0) {
                mDataBinding.clEmpty.visibility = View.VISIBLE
            } else {
                mDataBinding.clEmpty.visibility = View.GONE
            }
            mAddressAdapter.setList(it)
        }

        mViewModel.mDeleteAddress.observe(this){
            mViewModel.getAddressList()
            ToastUtil.showToast("删除成功")
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        // Starts with no data; rows arrive through mAddressList.
        mAddressAdapter = AddressListAdapter(R.layout.item_address, null)
        mDataBinding.rvAddress.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        mDataBinding.rvAddress.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(this)

            deleteItem.setImage(R.drawable.icon_store_delete)
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setWidth(200)

            rightMenu.addMenuItem(deleteItem)
        }

        mDataBinding.rvAddress.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val addressBean = mAddressAdapter.getItem(adapterPosition)
            // The menu is closed before the delete call. The row goes away only when the reload
            // after mDeleteAddress sets a new list.
            menuBridge.closeMenu()
            mViewModel.deleteUserAddress(addressBean.addressCode!!)
        }

        mDataBinding.rvAddress.adapter = mAddressAdapter

        mAddressAdapter.setOnItemClickListener { adapter, _, position ->
            val addressBean = adapter.getItem(position) as AddressItemBean
            if (mViewModel.mIsChoose) {
                val intent = Intent()
                // The caller reads the address extra as the JSON of the tapped AddressItemBean.
                intent.putExtra("address", JSONObject.toJSONString(addressBean))
                setResult(RESULT_OK, intent)
                finish()
            } else {
                val intent = Intent(this, AddAddressActivity::class.java)
                // mIsChoose is false in this branch, so isAdd is false and AddAddressActivity
                // opens in edit mode with the address extra.
                intent.putExtra("isAdd", mViewModel.mIsChoose)
                intent.putExtra("address", JSONObject.toJSONString(addressBean))
                startActivity(intent)
            }

        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titlebarAddress.setLeftClick {
            finish()
        }
        mDataBinding.tvAddAddress.setOnClickListener {
            // The onResume reload picks up the new address when the user comes back.
            openActivity(AddAddressActivity::class.java, "isAdd", true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return from another screen.
        mViewModel.getAddressList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }
}
