/*
 * Opens a year-month-day picker whose latest selectable date is today, and reports the picked date
 * to onSelect as a yyyy-MM-dd string.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.graphics.Color

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.ixrovio.bottle.common.util.TimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar

object TimePickDialogHelper {

    fun showDialog(activity: Activity?, onSelect:(String)->Unit = {}) {
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        // selectedDate is both the wheel's starting value and the upper end of the range, so the
        // picker opens on the latest allowed day.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance() //起始时间
        startDate.set(1900, 1, 1)
        try {
            // Passing today's stamp through the same formatter drops the time of day; if parsing
            // throws, selectedDate keeps the current moment.
            val date = formatter.parse(TimeUtil.getDateByStamp(TimeUtil.getCurrentTimeStamp()))
            selectedDate.time = date
        } catch (e: Exception) {}

        //时间选择器
        val pvTime: TimePickerView = TimePickerBuilder(activity) { date, v ->
            // 选中事件回调
            onSelect.invoke(formatter.format(date))
        }
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate) //结束时间为当天
            .setType(booleanArrayOf(true, true, true , false, false, false))//分别对应年月日时分秒，false则表示隐藏
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(Color.parseColor("#E5E5E5"))//设置分割线的颜色
            .isCyclic(false)//是否循环滚动
            .setCancelColor(Color.parseColor("#A2A2A2"))//取消按钮文字颜色
            .build()
        pvTime.show()

    }

}
