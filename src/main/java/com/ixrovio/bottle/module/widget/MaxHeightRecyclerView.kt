/*
 * RecyclerView that caps its measured height at the android:maxHeight attribute read in init. When
 * that is 0 or unset, measurement is left unchanged.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixrovio.bottle.R

/**
 * description : 限制最大高度的RecyclerView，最大高度由android:maxHeight设置，未设置时不限制
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {
    private var maxHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_android_maxHeight, 0)
        // The TypedArray must be recycled after reading so it returns to the shared pool.
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var spec = heightSpec
        if (maxHeight > 0) {
            // The parent's height spec is replaced by AT_MOST maxHeight. With 300 px, 200 px of
            // content measures 200, while 500 px measures 300 and scrolls.
            spec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, spec)
    }
}
