/*
 * Shows one plant type's activities in a horizontal list, under a header background chosen for
 * that type. The type comes from the plant_type extra and is pushed into mCurrentType. Its
 * observer either uses the config JSON cached in LoginManager or asks the view model to fetch it.
 * Fetched config is serialized into that cache before display, so setData always reads from the
 * cached string. setData relies on mAdapter having been set by initAdapter, because the lateinit
 * field throws otherwise.
 */
package com.ixrovio.bottle.module.plant.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivityPlantDetailBinding
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.plant.adapter.PlantActivityAdapter
import com.ixrovio.bottle.module.plant.viewmodel.PlantDetailViewModel
import com.ixrovio.bottle.network.bean.ConfigBean

class PlantDetailActivity: BaseLifeCycleActivity<PlantDetailViewModel, ActivityPlantDetailBinding>() {

    private lateinit var mAdapter: PlantActivityAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_plant_detail
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        // An intent without the extra falls back to happy, so the observer never receives null.
        mViewModel.mCurrentType.value = intent.getStringExtra("plant_type") ?: "happy"
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.ivBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mCurrentType.observe(this) {
            // An empty type, possible only if the extra is an empty string, shows nothing and
            // triggers no fetch.
            if (it.isNotEmpty()) {
                if (LoginManager.config.isNullOrBlank()) {
                    // With no cached config, display is deferred to the mConfigInfo observer once
                    // the fetch returns.
                    mViewModel.geiConfig()
                } else {
                    setData(it)
                }
            }
        }
       mViewModel.mConfigInfo.observe(this) {
           // Storing the fetched config as JSON text lets later visits, of any type, skip the
           // fetch.
           LoginManager.config = JSONArray.toJSONString(it)
           // The !! holds because the fetch is only triggered from the mCurrentType observer,
           // after a type has been set.
           setData(mViewModel.mCurrentType.value!!)
       }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = PlantActivityAdapter(R.layout.item_plant_activity, null)
        mDataBinding.rvActivity.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvActivity.adapter = mAdapter
    }


    private fun setData(type: String) {
        // Parsing afresh on each call yields new lists, so removing entries below never alters the
        // cached string.
        val configBean = JSON.parseObject(LoginManager.config, ConfigBean::class.java)
        when (type) {
            "happy" -> {
               // On the huawei channel closed entries are dropped, so three entries with one
               // closed show two. Other channels keep closed entries, and the adapter draws those
               // as waiting.
               if (AppInfo.channel == "huawei") {
                   val iterator = configBean.configs.bottle.happy.iterator()
                   while (iterator.hasNext()) {
                       if (!iterator.next().isOpen) {
                           iterator.remove()
                       }
                   }
               }
                mAdapter.setList(configBean.configs.bottle.happy)
                mDataBinding.ivBg.setImageResource(R.drawable.bg_plant_top_happy)
            }
            "social" -> {
                if (AppInfo.channel == "huawei") {
                    val iterator = configBean.configs.bottle.social.iterator()
                    while (iterator.hasNext()) {
                        if (!iterator.next().isOpen) {
                            iterator.remove()
                        }
                    }
                }
                mAdapter.setList(configBean.configs.bottle.social)
                mDataBinding.ivBg.setImageResource(R.drawable.bg_plant_top_social)
            }
            "drink" -> {
                if (AppInfo.channel == "huawei") {
                    val iterator = configBean.configs.bottle.drink.iterator()
                    while (iterator.hasNext()) {
                        if (!iterator.next().isOpen) {
                            iterator.remove()
                        }
                    }
                }
                mAdapter.setList(configBean.configs.bottle.drink)
                mDataBinding.ivBg.setImageResource(R.drawable.bg_plant_top_drink)
            }
            "carbon" -> {
                if (AppInfo.channel == "huawei") {
                    val iterator = configBean.configs.bottle.carbonReduction.iterator()
                    while (iterator.hasNext()) {
                        if (!iterator.next().isOpen) {
                            iterator.remove()
                        }
                    }
                }
                mAdapter.setList(configBean.configs.bottle.carbonReduction)
                mDataBinding.ivBg.setImageResource(R.drawable.bg_plant_top_carbon)
            }
            else -> {}
        }

    }
}
