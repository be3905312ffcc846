/*
 * Lets the user enter a new shipping address or edit an existing one, chosen by the isAdd extra.
 * In edit mode the address arrives as JSON, fills the inputs and becomes the view model's
 * mNewAddressBean. Tapping the area picker asks the view model for provinces. Each province list
 * opens a fresh AreaPickDialog, and the city, county and street lists that follow are pushed into
 * that dialog. Whenever mNewAddressBean changes, its region names are joined into tvArea.
 * Submitting checks the inputs and the phone number, then sends the bean's region names and codes,
 * with the typed text, to addAddress or updateUserAddress.
 */
package com.ixrovio.bottle.module.store.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityAddAddressBinding
import com.ixrovio.bottle.module.store.dialog.AreaPickDialog
import com.ixrovio.bottle.module.store.viewmodel.AddAddressViewModel
import com.ixrovio.bottle.network.bean.AddressItemBean
import java.util.regex.Pattern

/**
 * @ClassName AddAddressActivity
 * @Description 新增收货地址页面
 */
class AddAddressActivity : BaseLifeCycleActivity<AddAddressViewModel, ActivityAddAddressBinding>() {

    private var areaPickDialog: AreaPickDialog? = null

    override fun initView() {
        super.initView()

        // A missing isAdd extra means add mode; AddressActivity passes false here to open the form
        // for editing.
        mViewModel.mIsAdd = intent.getBooleanExtra("isAdd", true)
        if (mViewModel.mIsAdd) {
            mDataBinding.titlebarAddAddress.setTitle("新增收货地址")
        } else {
            mDataBinding.titlebarAddAddress.setTitle("修改收货地址")
            // The address extra is the JSON that AddressActivity makes from an AddressItemBean, so
            // parsing it gives back the names, codes and default flag.
            val addressBean =
                JSONObject.parseObject(intent.getStringExtra("address"), AddressItemBean::class.java)
            mDataBinding.etReceiverName.setText(addressBean.receiver)
            mDataBinding.etReceiverPhoneNumber.setText(addressBean.receiverPhone)
            mDataBinding.etAddress.setText(addressBean.address)
            // Setting the LiveData fills tvArea through the observer below. LiveData hands its
            // current value to an observer once that observer is active, so this works whether the
            // observer is registered before or after this line.
            mViewModel.mNewAddressBean.value = addressBean
            // Kept so updateUserAddress can name the record being changed.
            mViewModel.mAddressCode = addressBean.addressCode
            // The stored flag is the string DEFAULT or NOT_DEFAULT, the same values the submit
            // handler sends back.
            mDataBinding.switchSetDefault.isChecked = addressBean.isDefault == "DEFAULT"
            mDataBinding.ivDeleteReceiver.visibility = View.VISIBLE
            mDataBinding.ivDeleteReceiverPhone.visibility = View.VISIBLE
            mDataBinding.ivDeleteAddress.visibility = View.VISIBLE
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mProvinceList.observe(this) {
            // Every province emission builds a new dialog and replaces the reference, so each tap
            // on the picker opens a fresh dialog.
            areaPickDialog = AreaPickDialog(this, it, mViewModel)
            areaPickDialog!!.window?.setGravity(Gravity.BOTTOM)
            areaPickDialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            areaPickDialog!!.show()
        }
        mViewModel.mCityList.observe(this) {
            // The !! needs a dialog already built by an earlier province emission.
            areaPickDialog!!.setCityData(it)
        }
        mViewModel.mCountyList.observe(this) {
            areaPickDialog!!.setCountyData(it)
        }
        mViewModel.mStreetList.observe(this) {
            areaPickDialog!!.setStreetData(it)
        }
        mViewModel.mNewAddressBean.observe(this) {
            var addressStr = ""
            // Null parts are skipped, so a bean with province A, city B and no county or street
            // shows AB.
            addressStr += mViewModel.mNewAddressBean.value!!.province ?: ""
            addressStr += mViewModel.mNewAddressBean.value!!.city ?: ""
            addressStr += mViewModel.mNewAddressBean.value!!.county ?: ""
            addressStr += mViewModel.mNewAddressBean.value!!.street ?: ""
            mDataBinding.tvArea.setText(addressStr)
        }
        // Success only shows a toast, and the screen stays open.
        mViewModel.mAddAddressResult.observe(this) {
            ToastUtil.showToast("新增地址成功")
        }
        mViewModel.mUpdateAddressResult.observe(this){
            ToastUtil.showToast( "修改地址成功")
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titlebarAddAddress.setLeftClick {
            finish()
        }
        mDataBinding.ivChooseAddress.setOnClickListener {
            //获取所有省
            mViewModel.getAreaList("0", 1)
        }
        mDataBinding.switchSetDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            //是否为默认地址
        }
        mDataBinding.tvAddAddress.setOnClickListener {
            // In this class tvArea is written only by the mNewAddressBean observer, so a blank
            // area means no region has been chosen or loaded.
            if (mDataBinding.etReceiverName.text.isBlank() ||
                mDataBinding.etReceiverPhoneNumber.text.isBlank() ||
                mDataBinding.tvArea.text.isNullOrBlank() ||
                mDataBinding.etAddress.text.isBlank()
            ) {
                ToastUtil.showToast("信息填写不完整")
                return@setOnClickListener
            }
            // Accepts 11 digits that start with 1 and have 3 to 9 as the second digit: 13812345678
            // passes, while 12812345678 and 1381234567 fail.
            val phoneMatcher = Pattern.matches(
                "^1[3-9]\\d{9}$",
                mDataBinding.etReceiverPhoneNumber.text.toString()
            )
            if (!phoneMatcher) {
                ToastUtil.showToast("手机号格式不正确")
                return@setOnClickListener
            }
            // Region names and codes come from the bean, while receiver, phone and street text are
            // read from the inputs at submit time.
            val addressBean = mViewModel.mNewAddressBean.value!!

            //新增地址
            if (mViewModel.mIsAdd) {
                mViewModel.addAddress(
                    addressBean.province,
                    addressBean.provinceCode,
                    addressBean.city,
                    addressBean.cityCode,
                    addressBean.county,
                    addressBean.countyCode,
                    addressBean.street,
                    addressBean.streetCode,
                    mDataBinding.etAddress.text.toString(),
                    mDataBinding.etReceiverName.text.toString(),
                    mDataBinding.etReceiverPhoneNumber.text.toString(),
                    if (mDataBinding.switchSetDefault.isChecked) "DEFAULT" else "NOT_DEFAULT"
                )
            }
            else {//编辑地址
                // Takes the same fields as addAddress, plus mAddressCode from the address being
                // edited.
                mViewModel.updateUserAddress(
                    addressBean.province,
                    addressBean.provinceCode,
                    addressBean.city,
                    addressBean.cityCode,
                    addressBean.county,
                    addressBean.countyCode,
                    addressBean.street,
                    addressBean.streetCode,
                    mDataBinding.etAddress.text.toString(),
                    mViewModel.mAddressCode,
                    mDataBinding.etReceiverName.text.toString(),
                    mDataBinding.etReceiverPhoneNumber.text.toString(),
                    if (mDataBinding.switchSetDefault.isChecked) "DEFAULT" else "NOT_DEFAULT"
                )
            }


        }

        mDataBinding.ivDeleteReceiver.setOnClickListener {
            mDataBinding.etReceiverName.setText("")
        }

        mDataBinding.ivDeleteReceiverPhone.setOnClickListener {
            mDataBinding.etReceiverPhoneNumber.setText("")
        }

        mDataBinding.ivDeleteAddress.setOnClickListener {
            mDataBinding.etAddress.setText("")
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }
}
