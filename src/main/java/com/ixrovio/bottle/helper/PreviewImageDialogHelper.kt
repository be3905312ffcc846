/*
 * Shows a full-screen dialog that pages through images, given as strings Glide can load, starting
 * at a chosen index. showDialog builds one ImageView per entry up front and starts each Glide load
 * at once. It then hands the whole list to PreviewPagerAdapter, which only attaches and detaches
 * those same views as the ViewPager scrolls. Tapping any image or pressing back closes the dialog.
 */
package com.ixrovio.bottle.helper

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.ixrovio.bottle.R

object PreviewImageDialogHelper {

    fun showDialog(activity: Activity?, position: Int, listData: ArrayList<String>) {
        // A null or destroyed activity returns before anything is built, so no dialog is tied to a
        // dead window.
        if (null == activity || activity.isDestroyed) return

        val dialog = Dialog(activity, R.style.CommonDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_preview, null)
        val mViewPager = rootView.findViewById<ViewPager>(R.id.viewpager)

        val viewList = ArrayList<ImageView>()

        //循环创建View并加入到集合中
        for (i in 0 until listData.size) {
            val imageView = ImageView(activity)
            Glide.with(activity)
                .load(listData[i])
                .into(imageView)
            //点击图片关闭预览
            imageView.setOnClickListener {
                dialog.dismiss()
            }
            //每创建一个imageview对象就把它添加到存储的集合当中
            viewList.add(imageView)
        }

        mViewPager.adapter = PreviewPagerAdapter(viewList)
        mViewPager.currentItem = position

        dialog.setContentView(rootView)
        // Setting the layout after setContentView stretches the dialog over the whole screen; back
        // still cancels it, but a touch outside the content does not.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    class PreviewPagerAdapter(private var listData: ArrayList<ImageView>) : PagerAdapter() {

        override fun getCount(): Int {
            return listData.size
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key object.
            return arg0 == arg1
        }

        override fun destroyItem(view: ViewGroup, position: Int, Any: Any) {
            // The view removed is the same instance added in instantiateItem, so a page that
            // scrolls back into range is reused with its loaded image.
            view.removeView(listData[position])
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            //把数据添加到容器当中
            view.addView(listData[position])
            //返回填充好数据的view
            return listData[position]
        }
    }

}
