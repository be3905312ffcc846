/*
 * Pages brands in a ViewPager: each page is a RecyclerView grid, five columns wide, built from one
 * LiveData entry in the list and backed by BrandItemAdapter. Tapping an online brand opens
 * GoodsListActivity with the brand's id and name; other brands only show a toast. setData swaps in
 * a new page list and notifies the pager.
 */
package com.ixrovio.bottle.module.drink.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.module.goods.view.GoodsListActivity
import com.ixrovio.bottle.network.bean.BrandItemBean

import java.util.ArrayList

class BrandListAdapter(
    private var mContext: Context,
    private var mData: ArrayList<MutableLiveData<ArrayList<BrandItemBean>>>?
) : PagerAdapter() {

    fun setData(list: ArrayList<MutableLiveData<ArrayList<BrandItemBean>>>){
        mData = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mData?.size ?: 0
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(mContext)
        val layoutManager = GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        // Both the list and the LiveData value must be non-null here, or the !! throws; the value
        // is read once, not observed.
        val viewData = mData!![position]

        val itemData = viewData.value!!

        val brandItemAdapter = BrandItemAdapter(R.layout.item_brand_category, itemData)

        // This position is the tapped cell within the grid, not the page position.
        brandItemAdapter.setOnItemClickListener { adapter, view, position ->
            val brandItemBean = adapter.data[position] as BrandItemBean
            if (brandItemBean.online_available) {
                val intent = Intent(mContext, GoodsListActivity::class.java)
                intent.putExtra("brandId", brandItemBean.id)
                intent.putExtra("brandName", brandItemBean.name)
                mContext.startActivity(intent)
            } else {
                ToastUtil.showToast("马上上线，敬请期待～")
            }
        }

        recyclerView.adapter = brandItemAdapter

        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }


}
