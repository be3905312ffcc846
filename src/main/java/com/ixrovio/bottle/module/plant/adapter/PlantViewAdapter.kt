/*
 * Tag-cloud adapter where each position is a 120 dp square ImageView showing the drawable at
 * icons[position]. A click reports that position to the registered callback. Every item has
 * popularity 0, so none is weighted above another, and theme colour changes are ignored.
 */
package com.ixrovio.bottle.module.plant.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixrovio.bottle.common.util.CommonUtil
import com.moxun.tagcloudlib.view.TagsAdapter

/**
 * 星球标签云适配器：每个星球一张图，点击回调其在 icons 中的位置
 */
class PlantViewAdapter(private val icons: ArrayList<Int>) : TagsAdapter() {

    /**
     * Null until set; clicks before then do nothing.
     */
    private var onPlantClick: ((Int) -> Unit)? = null

    fun setOnPlantClickListener(onPlantClick: (Int) -> Unit) {
        this.onPlantClick = onPlantClick
    }

    override fun getCount(): Int = icons.size

    override fun getView(context: Context, position: Int, parent: ViewGroup): View {
        // The same pixel size is used for width and height, making each image square.
        val size = CommonUtil.dp2px(120f, context)
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        imageView.setImageResource(icons[position])
        imageView.setOnClickListener {
            onPlantClick?.invoke(position)
        }
        return imageView
    }

    override fun getItem(position: Int): Any = icons[position]

    override fun getPopularity(position: Int): Int = 0

    override fun onThemeColorChanged(view: View, themeColor: Int) {
    }
}
