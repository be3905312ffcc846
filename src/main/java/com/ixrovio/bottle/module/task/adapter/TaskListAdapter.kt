/*
 * Binds one task row per TaskItemBean, showing its name, a formatted prize, an icon chosen by
 * taskType and a status button styled by userStatus. A divider is hidden under the last row.
 * BaseQuickAdapter runs convert each time a row is bound, so every visual choice is remade on each
 * bind.
 */
package com.ixrovio.bottle.module.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrovio.bottle.R
import com.ixrovio.bottle.common.util.MyColorUtil
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.module.widget.RadiusTextView
import com.ixrovio.bottle.network.bean.TaskItemBean

class TaskListAdapter(
    layout: Int,
    listData: ArrayList<TaskItemBean>?
) : BaseQuickAdapter<TaskItemBean, BaseViewHolder>(layout, listData) {
    override fun convert(holder: BaseViewHolder, item: TaskItemBean) {
        holder.setText(R.id.tv_task_name, item.taskName)
        // The task_prize string resource is the format pattern and prizeAmount its single
        // argument, so the shown text depends entirely on that resource.
        val prize = String.format(MyStringUtil.getString(R.string.task_prize), item.prizeAmount)
        holder.setText(R.id.tv_task_prize, prize)
        // Only types 0 through 5 map to an icon; any other value sets nothing here, leaving
        // whatever background the view already had.
        when (item.taskType) {
            0 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_sign)
            1 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_deliver)
            2 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_buy)
            3 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_share)
            4 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_publish)
            5 ->
                holder.setBackgroundResource(R.id.iv_task_icon, R.drawable.icon_task_exchange)
        }
        // Going by the labels, 0 means a reward ready to claim, 1 already claimed and 2 still to
        // be done; each case sets text, text color and the RadiusTextView background together, and
        // other values change none of them.
        when (item.userStatus) {
            0 -> {
                holder.setText(R.id.tv_task_status, "领取奖励")
                holder.setTextColor(R.id.tv_task_status, MyColorUtil.getColor(R.color.c010101))
                holder.getView<RadiusTextView>(R.id.tv_task_status)
                    .setBgColor(MyColorUtil.getColor(R.color.cF3C845))
            }
            1 -> {
                holder.setText(R.id.tv_task_status, "已领取")
                holder.setTextColor(R.id.tv_task_status, MyColorUtil.getColor(R.color.cC4C4C4))
                holder.getView<RadiusTextView>(R.id.tv_task_status)
                    .setBgColor(MyColorUtil.getColor(R.color.cE6E6E6))
            }
            2 -> {
                holder.setText(R.id.tv_task_status, "待完成")
                holder.setTextColor(R.id.tv_task_status, MyColorUtil.getColor(R.color.white))
                holder.getView<RadiusTextView>(R.id.tv_task_status)
                    .setBgColor(MyColorUtil.getColor(R.color.cE16021))
            }
        }
        // The divider shows unless this row is the last item in data; with 4 items, positions 0 to
        // 2 show it and position 3 hides it.
        holder.setVisible(R.id.v_line, holder.bindingAdapterPosition != data.size - 1)
    }
}
