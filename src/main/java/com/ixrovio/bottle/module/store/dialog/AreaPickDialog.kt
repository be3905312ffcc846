/*
 * Lets the user pick a province, city, county and street in one dialog whose single RecyclerView
 * swaps between one AreaListAdapter per level. Picking an item highlights it, shows its name in
 * that level's header label and passes its regionCode to AddAddressViewModel.getAreaList; the next
 * level's list is handed in through setCityData, setCountyData or setStreetData. Tapping the
 * province, city or county label returns to that level and blanks the labels below it. When a
 * street is picked, or a county or street list comes back empty, the chosen names and codes are
 * read from each adapter's mPosition into an AddressItemBean, assigned to mNewAddressBean, and the
 * dialog closes.
 */
package com.ixrovio.bottle.module.store.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrovio.bottle.R
import com.ixrovio.bottle.module.store.adapter.AreaListAdapter
import com.ixrovio.bottle.module.store.viewmodel.AddAddressViewModel
import com.ixrovio.bottle.network.bean.AddressItemBean
import com.ixrovio.bottle.network.bean.AreaItemBean

/**
 * Receives the province list up front; the view model is kept so each level's item click can
 * request the next level and the finished address can be handed back through it.
 */
class AreaPickDialog(context: Context, listData: ArrayList<AreaItemBean>, addAddressViewModel: AddAddressViewModel) : Dialog(context, R.style.CommonDialogStyle) {
    private val mAddressViewModel: AddAddressViewModel = addAddressViewModel
    //省份适配器
    lateinit var provinceListAdapter: AreaListAdapter
    //城市适配器
    var cityListAdapter: AreaListAdapter? = null
    //县适配器
    var countyListAdapter: AreaListAdapter? = null
    //街道适配器
    var streetListAdapter: AreaListAdapter? = null
    //省份
    private lateinit var tvProvince: TextView
    //城市
    private lateinit var tvCity: TextView
    //县
    private lateinit var tvCounty: TextView
    //街道
    private lateinit var tvStreet: TextView
    //显示的列表
    private lateinit var rvArea: RecyclerView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pick_area, null)
        setContentView(contentView)
        //关闭按钮
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        tvProvince = contentView.findViewById<TextView>(R.id.tv_province)
        tvCity = contentView.findViewById<TextView>(R.id.tv_city)
        tvCounty = contentView.findViewById<TextView>(R.id.tv_county)
        tvStreet = contentView.findViewById<TextView>(R.id.tv_street)
        rvArea = contentView.findViewById<RecyclerView>(R.id.rv_area)
        // The province adapter is the only one built here, so it is lateinit and never null; the
        // other levels stay null until their first list arrives.
        provinceListAdapter = AreaListAdapter(R.layout.item_area, listData)
        rvArea.layoutManager = LinearLayoutManager(context)
        rvArea.adapter = provinceListAdapter
        //省点击
        provinceListAdapter.setOnItemClickListener { adapter, view, position ->
            provinceListAdapter.setPosition(position)
            // Redraws every row after setPosition so the highlighted row matches the new index.
            provinceListAdapter.notifyDataSetChanged()
            val provinceName = (adapter.getItem(position) as AreaItemBean).regionName
            tvProvince.text = provinceName
            tvProvince.setTextColor(Color.parseColor("#DD5555"))
            // Puts a prompt in the city label; the county and street labels are left as they were.
            tvCity.text = "选择市"
            val regionCode = (adapter.getItem(position) as AreaItemBean).regionCode
            // Requests the cities of this province; the second argument goes up by one per level,
            // 2 here, 3 after a city and 4 after a county.
            mAddressViewModel.getAreaList(regionCode,2)
        }
        //点击省
        tvProvince.setOnClickListener {
            // Going back to provinces clears every lower label and resets its color, but the lower
            // adapters keep their lists and selections until new data replaces them.
            tvProvince.setTextColor(Color.parseColor("#DD5555"))
            tvCity.text = ""
            tvCounty.text = ""
            tvStreet.text = ""
            tvCity.setTextColor(Color.parseColor("#000000"))
            tvCounty.setTextColor(Color.parseColor("#000000"))
            tvStreet.setTextColor(Color.parseColor("#000000"))
            // Only the displayed adapter changes and no request is made, so the province list and
            // its selection are the ones from before.
            rvArea.adapter = provinceListAdapter
        }
        //点击市
        tvCity.setOnClickListener {
            tvCity.setTextColor(Color.parseColor("#DD5555"))
            tvCounty.text = ""
            tvStreet.text = ""
            tvCounty.setTextColor(Color.parseColor("#000000"))
            tvStreet.setTextColor(Color.parseColor("#000000"))
            // Shows the list last given to setCityData together with its current selection.
            rvArea.adapter = cityListAdapter
        }
        //点击县
        tvCounty.setOnClickListener {
            tvCounty.setTextColor(Color.parseColor("#DD5555"))
            tvStreet.text = ""
            tvStreet.setTextColor(Color.parseColor("#000000"))
            rvArea.adapter = countyListAdapter
        }
        //点击关闭
        ivClose.setOnClickListener {
            // Closing this way assigns nothing to mNewAddressBean.
            dismiss()
        }
    }

    //set市Data
    fun setCityData(listData: ArrayList<AreaItemBean>){
        // Later city lists reuse the adapter, which keeps the listener attached in the else
        // branch, so that listener is installed only once.
        if(cityListAdapter != null){
            // Clears the old highlight before swapping the list; without it, picking row 3 before
            // and then a province with two cities would leave index 3 marked against the new list.
            cityListAdapter!!.setPosition(-1)
            cityListAdapter!!.setList(listData)
            rvArea.adapter = cityListAdapter
        }else {
            // First city list: the adapter and its click listener are created together.
            cityListAdapter = AreaListAdapter(R.layout.item_area, listData)
            rvArea.adapter = cityListAdapter
            //市点击
            cityListAdapter!!.setOnItemClickListener { adapter, view, position ->
                cityListAdapter!!.setPosition(position)
                cityListAdapter!!.notifyDataSetChanged()
                val cityName = (adapter.getItem(position) as AreaItemBean).regionName
                tvCity.text = cityName
                tvCity.setTextColor(Color.parseColor("#DD5555"))
                tvCounty.text = "选择县"
                // The province label returns to the normal color so only the level just chosen is
                // highlighted.
                tvProvince.setTextColor(Color.parseColor("#000000"))
                val regionCode= (adapter.getItem(position) as AreaItemBean).regionCode

                mAddressViewModel.getAreaList(regionCode,3)
            }
        }
    }

    //set县Data
    fun setCountyData(listData: ArrayList<AreaItemBean>){
        // An empty county list means the chosen city has no counties, so the address is finished
        // at city level instead of showing an empty page.
        if(listData.size > 0) {
            if (countyListAdapter != null) {
                countyListAdapter!!.setPosition(-1)
                countyListAdapter!!.setList(listData)
                rvArea.adapter = countyListAdapter
            } else {
                countyListAdapter = AreaListAdapter(R.layout.item_area, listData)
                rvArea.adapter = countyListAdapter
                //县点击
                countyListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    countyListAdapter!!.setPosition(position)
                    countyListAdapter!!.notifyDataSetChanged()
                    val countyName = (adapter.getItem(position) as AreaItemBean).regionName
                    tvCounty.text = countyName
                    tvCounty.setTextColor(Color.parseColor("#DD5555"))
                    tvStreet.text = "选择街道"
                    tvCity.setTextColor(Color.parseColor("#000000"))
                    tvProvince.setTextColor(Color.parseColor("#000000"))
                    val regionCode = (adapter.getItem(position) as AreaItemBean).regionCode
                    // Requests the streets of this county; setStreetData is the method that takes
                    // street lists.
                    mAddressViewModel.getAreaList(regionCode,4)
                }
            }
        }else{
            // Builds the address from the selections still held by the province and city adapters,
            // which relies on an item having been clicked at each of those levels so mPosition
            // points at it.
            val tempAddress = AddressItemBean()
            tempAddress.province = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionName
            tempAddress.provinceCode = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionCode
            tempAddress.city = (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionName
            tempAddress.cityCode =  (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionCode
            // Assigning to mNewAddressBean is how the chosen address leaves the dialog; here
            // county and street stay as AddressItemBean sets them.
            mAddressViewModel.mNewAddressBean.value = tempAddress
            dismiss()
        }
    }

    //set街道Data
    fun setStreetData(listData: ArrayList<AreaItemBean>){
        // Same reuse rule as the city and county levels: refill and clear the selection if the
        // adapter exists, otherwise create it with its listener.
        if(listData.size > 0) {
            if (streetListAdapter != null) {
                streetListAdapter!!.setPosition(-1)
                streetListAdapter!!.setList(listData)
                rvArea.adapter = streetListAdapter
            } else {
                streetListAdapter = AreaListAdapter(R.layout.item_area, listData)
                rvArea.adapter = streetListAdapter
                //街道点击
                streetListAdapter!!.setOnItemClickListener { adapter, view, position ->
                    streetListAdapter!!.setPosition(position)
                    streetListAdapter!!.notifyDataSetChanged()
                    val streetName = (adapter.getItem(position) as AreaItemBean).regionName
                    tvStreet.text = streetName
                    tvStreet.setTextColor(Color.parseColor("#DD5555"))
                    tvProvince.setTextColor(Color.parseColor("#000000"))
                    tvCity.setTextColor(Color.parseColor("#000000"))
                    tvCounty.setTextColor(Color.parseColor("#000000"))
                    // A street click is the last level, so it assembles the full address from all
                    // four adapters' current positions at once.
                    val tempAddress = AddressItemBean()
                    tempAddress.province = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionName
                    tempAddress.provinceCode = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionCode

                    tempAddress.city = (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionName
                    tempAddress.cityCode =  (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionCode

                    tempAddress.county = (countyListAdapter!!.getItem(countyListAdapter!!.mPosition) as AreaItemBean).regionName
                    tempAddress.countyCode =  (countyListAdapter!!.getItem(countyListAdapter!!.mPosition) as AreaItemBean).regionCode

                    tempAddress.street = (streetListAdapter!!.getItem(streetListAdapter!!.mPosition) as AreaItemBean).regionName
                    tempAddress.streetCode =  (streetListAdapter!!.getItem(streetListAdapter!!.mPosition) as AreaItemBean).regionCode

                    mAddressViewModel.mNewAddressBean.value = tempAddress
                    dismiss()
                }
            }
        }else{
            // No streets for this county: the address stops at county level, with street and
            // streetCode left as AddressItemBean sets them.
            val tempAddress = AddressItemBean()
            tempAddress.province = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionName
            tempAddress.provinceCode = (provinceListAdapter.getItem(provinceListAdapter.mPosition) as AreaItemBean).regionCode

            tempAddress.city = (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionName
            tempAddress.cityCode =  (cityListAdapter!!.getItem(cityListAdapter!!.mPosition) as AreaItemBean).regionCode

            tempAddress.county = (countyListAdapter!!.getItem(countyListAdapter!!.mPosition) as AreaItemBean).regionName
            tempAddress.countyCode =  (countyListAdapter!!.getItem(countyListAdapter!!.mPosition) as AreaItemBean).regionCode
            mAddressViewModel.mNewAddressBean.value = tempAddress
            dismiss()
        }
    }
}
