/*
 * Shows a brand's cities grouped by first letter, lets the user jump to a letter with the side
 * bar, and returns the tapped city to the caller. initData reads brandId from the intent and asks
 * the view model for the letter-to-cities map. The mCityList observer flattens that map into one
 * sorted list, records where each letter starts in letterIndex, and gives the list to the adapter.
 * The side bar listener reads letterIndex to scroll the list. A row tap sends back cityName and
 * provinceName with RESULT_OK and closes the screen.
 */
package com.ixrovio.bottle.module.online.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.databinding.ActivitySelectCityBinding
import com.ixrovio.bottle.module.online.adapter.CityListAdapter
import com.ixrovio.bottle.module.online.viewmodel.SelectCityViewModel
import com.ixrovio.bottle.module.widget.SideLetterBar
import com.ixrovio.bottle.network.bean.CityItemBean

/**
 * 城市列表
 */
class SelectCityActivity : BaseLifeCycleActivity<SelectCityViewModel, ActivitySelectCityBinding>() {

    private lateinit var mCityListAdapter: CityListAdapter
    /**
     * Maps each group letter to the list position of its first city. The city-list observer fills
     * it and the letter bar reads it, so a touched letter with no entry leaves the list where it
     * is.
     */
    private val letterIndex = HashMap<String, Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_select_city
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.setTitle("选择城市")
        // Lets the letter bar show the touched letter in the overlay view.
        mDataBinding.letterBar.setOverlay(mDataBinding.letterOverlay)
        // Shows the caller's current city at the top of the screen.
        val cityName = intent.getStringExtra("cityName")
        mDataBinding.tvCity.text = cityName
    }

    override fun initData() {
        super.initData()
        mViewModel.mBrandId = intent.getIntExtra("brandId", 0)
        mViewModel.getCityList(mViewModel.mBrandId)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mCityList.observe(this) {
            val list = ArrayList<CityItemBean>()
            // Flattens the letter-to-cities map into one list in letter order,
            // stamping each city with its group letter.
            for (entry in it.toSortedMap().entries) {
                val letter = entry.key
                val cityList = entry.value
                for (cityItemBean in cityList) {
                    cityItemBean.letter = letter
                    list.add(cityItemBean)
                }
            }
            // 构建首字母索引
            var lastLetter = ""
            // The list is already grouped by letter, so only the first index of each run is
            // stored: letters A, A, B give A→0 and B→2.
            for (i in list.indices) {
                if (lastLetter != list[i].letter) {
                    lastLetter = list[i].letter
                    letterIndex[lastLetter] = i
                }
            }
            mCityListAdapter.setList(list)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mCityListAdapter = CityListAdapter(R.layout.item_select_city, null)
        mDataBinding.rvCity.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvCity.adapter = mCityListAdapter
        // Sends back the tapped city's name and province with RESULT_OK. SelectShopActivity reads
        // these two extras in onActivityResult.
        mCityListAdapter.setOnItemClickListener { adapter, _, position ->
            val cityItemBean = adapter.getItem(position) as CityItemBean
            val intent = Intent()
            intent.putExtra("cityName", cityItemBean.cityName)
            intent.putExtra("provinceName", cityItemBean.provinceName)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.titleBar.setLeftClick {
            finish()
        }

        mDataBinding.letterBar.setOnLetterChangedListener(object : SideLetterBar.OnLetterChangedListener {
            override fun onLetterChanged(letter: String) {
                val position = letterIndex[letter]
                if (position != null) {
                    // Puts the first city of the touched letter into view.
                    mDataBinding.rvCity.scrollToPosition(position)
                }
            }
        })
    }
}
