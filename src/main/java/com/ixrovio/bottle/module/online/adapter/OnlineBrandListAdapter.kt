/*
 * Binds brand-type sections, each with a title, a description and a two-column grid of brand logos
 * driven by a nested OnlineBrandSubListAdapter. Tapping a logo opens the order screen with that
 * brand's id when the user is logged in, and opens the login screen otherwise.
 */
package com.ixrovio.bottle.module.online.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.manager.LoginManager
import com.ixrovio.bottle.module.login.view.LoginActivity
import com.ixrovio.bottle.module.online.view.OnlineOrderActivity
import com.ixrovio.bottle.network.bean.OnlineBrandItemBean

class OnlineBrandListAdapter : BaseQuickAdapter<OnlineBrandItemBean, BaseViewHolder> {

    constructor(layout: Int, listData: ArrayList<OnlineBrandItemBean>?) : super(
        layout,
        listData
    )

    override fun convert(holder: BaseViewHolder, item: OnlineBrandItemBean) {
        holder.setText(R.id.tv_brand_type, "${item.brandTypeName}品牌")
        holder.setText(R.id.tv_brand_desc, item.brandTypeDesc)
        // Each bind creates a fresh sub-adapter and grid manager for the row's brand list, so a
        // recycled row shows only the current item's brands.
        val rvSub = holder.getView<RecyclerView>(R.id.rv_sub)
        val brandBeans = item.brandConfigResponseList
        val subBrandListAdapter = OnlineBrandSubListAdapter(R.layout.item_online_brand_sub, brandBeans)
        rvSub.layoutManager = GridLayoutManager(context, 2)
        rvSub.adapter = subBrandListAdapter
        subBrandListAdapter.setOnItemClickListener { adapter, view, position ->
            val brandBean: OnlineBrandItemBean.BrandBean =
                adapter.getItem(position) as OnlineBrandItemBean.BrandBean
            // Login is checked when the logo is tapped, not when the row is bound. The brandId
            // extra is stored as an Int.
            if (LoginManager.isLogin()) {
                val intent = Intent(context, OnlineOrderActivity::class.java)
                intent.putExtra("brandId", brandBean.brandId.toInt())
                context.startActivity(intent)
            } else {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

}
