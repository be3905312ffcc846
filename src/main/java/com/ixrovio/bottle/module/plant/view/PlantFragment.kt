/*
 * Shows a cloud of plant icons and opens PlantDetailActivity for the one the user taps.
 * initAdapter builds the icon list, whose contents depend on AppInfo.channel, and gives it to
 * PlantViewAdapter on the tagCloud view. Clicks go through toPlantDetail, which turns the clicked
 * index into a plant_type string extra. The index-to-type table in getPlantTypeByIndex must follow
 * the icon order built in initAdapter.
 */
package com.ixrovio.bottle.module.plant.view

import android.content.Intent
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.AppInfo
import com.ixrovio.bottle.base.view.BaseLifeCycleFragment
import com.ixrovio.bottle.databinding.FragmentPlantBinding
import com.ixrovio.bottle.module.plant.adapter.PlantViewAdapter
import com.ixrovio.bottle.module.plant.viewmodel.PlantViewModel

class PlantFragment : BaseLifeCycleFragment<PlantViewModel, FragmentPlantBinding>() {

    private lateinit var plantViewAdapter: PlantViewAdapter

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        super.initDataObserver()
    }

    override fun initAdapter() {
        // Icon order sets the indices that getPlantTypeByIndex reads: happy 0, drink 1, carbon 2,
        // social 3. The "huawei" channel gets three icons, without the social one.
        val plantIcons = arrayListOf<Int>()
        plantIcons.apply {
            add(R.drawable.bg_plant_happy)
            if (AppInfo.channel == "huawei") {
                //华为渠道：心情花、喝水花、碳排花
                add(R.drawable.bg_plant_drink)
                add(R.drawable.bg_plant_carbon)
            } else {
                //其他渠道：心情花、喝水花、碳排花、社交花
                add(R.drawable.bg_plant_drink)
                add(R.drawable.bg_plant_carbon)
                add(R.drawable.bg_plant_social)
            }

        }
        plantViewAdapter = PlantViewAdapter(plantIcons)
        mDataBinding.tagCloud.setAdapter(plantViewAdapter)
        plantViewAdapter.setOnPlantClickListener {
            toPlantDetail(it)
        }
    }

    override fun initListener() {
        super.initListener()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun toPlantDetail(index: Int) {
        val intent = Intent(requireActivity(), PlantDetailActivity::class.java).apply {
            this.putExtra("plant_type", getPlantTypeByIndex(index))
        }
        startActivity(intent)
    }

    /**
     * For example, index 1 gives "drink". Any index outside 0..3 falls back to "happy", the same
     * as index 0.
     */
    private fun getPlantTypeByIndex(index: Int): String {
        return when (index) {
            0 -> "happy"
            1 -> "drink"
            2 -> "carbon"
            3 -> "social"
            else -> "happy"
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_plant
}
