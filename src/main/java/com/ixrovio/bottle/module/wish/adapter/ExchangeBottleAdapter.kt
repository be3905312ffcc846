/*
 * Binds a multi-select grid of bottles where at most six may be chosen at once. Each click keeps
 * two records in step: the isCheck flag on the bean drives the white or gray background, and
 * selectList holds the chosen beans for whoever reads it.
 */
package com.ixrovio.bottle.module.wish.adapter

import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.network.bean.WishBottleItemBean

class ExchangeBottleAdapter(layout: Int, listData: ArrayList<WishBottleItemBean>?) :
    BaseQuickAdapter<WishBottleItemBean, BaseViewHolder>(layout, listData) {

    /**
     * Chosen beans in click order; an add happens only while the size is below six, so it never
     * holds more than six.
     */
    var selectList = ArrayList<WishBottleItemBean>()

    override fun convert(holder: BaseViewHolder, item: WishBottleItemBean) {
        Glide.with(context).load(item.bottleImg).into(holder.getView<ImageView>(R.id.iv_bottle))
        holder.setText(R.id.tv_bottle_name, item.bottleName)

        if (item.isCheck) {
            holder.getView<LinearLayoutCompat>(R.id.ll_bg).setBackgroundResource(R.drawable.bg_white_conner4)
        } else {
            holder.getView<LinearLayoutCompat>(R.id.ll_bg).setBackgroundResource(R.drawable.bg_gray_conner4)
        }

        holder.getView<LinearLayoutCompat>(R.id.ll_bg).setOnClickListener {
            if (item.isCheck) {
                //再次点击属于取消
                data[holder.absoluteAdapterPosition].isCheck = false
                selectList.remove(item)
            } else {
                //点击属于选中
                if (selectList.size < 6) {
                    data[holder.absoluteAdapterPosition].isCheck = true
                    selectList.add(item)
                } else {
                    ToastUtil.showToast("最多只能选择6种哦")
                }
            }

            // Rebinding the clicked row redraws its background from the updated flag.
            notifyItemChanged(holder.absoluteAdapterPosition)
        }
    }
}
