/*
 * Renders each bottle row with its name, available count and chosen pay count, then enables and
 * colours the reduce and add controls by comparing payNumber with number. A flag stored by
 * setListData is applied last in every bind and can turn add off whatever the counts are, so
 * callers change the data and that flag together through setListData.
 */
package com.ixrovio.bottle.module.vip.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.UserBottleItemBean

class BottlePayListAdapter(layout: Int, listData: ArrayList<UserBottleItemBean>?) :
    BaseQuickAdapter<UserBottleItemBean, BaseViewHolder>(layout, listData) {
    //是否可以操作数量
    private var mEnable: Boolean = false

    override fun convert(holder: BaseViewHolder, item: UserBottleItemBean) {
        holder.setText(R.id.tv_bottle_name, item.name)
        // The available count is shown with a leading asterisk, so a number of 3 reads "*3".
        holder.setText(R.id.tv_bottle_number, "*${item.number}")
        holder.setText(R.id.tv_pay_number, item.payNumber.toString())
        // At or above the available count the row is capped: reduce stays usable above zero, and add is
        // disabled and greyed. With number 3, a payNumber of 3 blocks add. A number of 0 also
        // lands here.
        if (item.payNumber >= item.number) {
            holder.setEnabled(R.id.tv_reduce, item.payNumber > 0)
            (holder.getView<View>(R.id.tv_reduce) as RadiusTextView).setTextColor(MyColorUtil.getColor(R.color.black))
            (holder.getView<View>(R.id.tv_reduce) as RadiusTextView).setBorderColor(
                MyColorUtil.getColor(
                    R.color.cF3C845
                )
            )
            holder.setEnabled(R.id.tv_add, false)
            (holder.getView<View>(R.id.tv_add) as RadiusTextView).setTextColor(MyColorUtil.getColor(R.color.c979797))
            (holder.getView<View>(R.id.tv_add) as RadiusTextView).setBgColor(MyColorUtil.getColor(R.color.cF4F4F4))
        } else {
            // Below the cap with nothing chosen, only add is usable: with number 3 and payNumber
            // 0, reduce is disabled and add is enabled and coloured as active.
            if (item.payNumber <= 0) {
                holder.setEnabled(R.id.tv_reduce, false)
                holder.setEnabled(R.id.tv_add, true)
                (holder.getView<View>(R.id.tv_add) as RadiusTextView).setTextColor(MyColorUtil.getColor(R.color.black))
                (holder.getView<View>(R.id.tv_add) as RadiusTextView).setBgColor(
                    MyColorUtil.getColor(
                        R.color.cF3C845
                    )
                )
            } else {
                // Strictly between zero and the cap, both controls are enabled and styled as
                // active; with number 3, a payNumber of 1 or 2 lands here.
                holder.setEnabled(R.id.tv_reduce, true)
                (holder.getView<View>(R.id.tv_reduce) as RadiusTextView).setTextColor(
                    MyColorUtil.getColor(
                        R.color.black
                    )
                )
                (holder.getView<View>(R.id.tv_reduce) as RadiusTextView).setBorderColor(
                    MyColorUtil.getColor(
                        R.color.cF3C845
                    )
                )
                holder.setEnabled(R.id.tv_add, true)
                (holder.getView<View>(R.id.tv_add) as RadiusTextView).setTextColor(
                    MyColorUtil.getColor(
                        R.color.black
                    )
                )
                (holder.getView<View>(R.id.tv_add) as RadiusTextView).setBgColor(
                    MyColorUtil.getColor(
                        R.color.cF3C845
                    )
                )
            }
        }
        // Runs after the count branches so it overrides them: with the flag off, add ends disabled
        // and greyed even where the counts allow it, while reduce keeps what the branches set.
        if (!mEnable){
            holder.setEnabled(R.id.tv_add, false)
            (holder.getView<View>(R.id.tv_add) as RadiusTextView).setTextColor(
                MyColorUtil.getColor(
                    R.color.c979797
                )
            )
            (holder.getView<View>(R.id.tv_add) as RadiusTextView).setBgColor(
                MyColorUtil.getColor(
                    R.color.cF4F4F4
                )
            )
        }
    }

    /**
     * Stores the flag before replacing the data so the rebind reads the new value; the full
     * refresh makes every shown row run convert again with it.
     */
    fun setListData(newData: ArrayList<UserBottleItemBean>, enable: Boolean) {
        mEnable = enable
        this.setNewInstance(newData)
        this.notifyDataSetChanged()
    }
}
