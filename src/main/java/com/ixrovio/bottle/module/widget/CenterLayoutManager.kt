/*
 * LinearLayoutManager whose smooth scrolls stop with the target item centred rather than just
 * brought into view. smoothScrollToPosition hands the position to a scroller that overrides only
 * the distance calculation.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * description : smoothScrollToPosition时将目标item滚动到列表中间
 */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns box centre minus view centre, ignoring snapPreference. With box 0..1000 and view
         * 800..900, 500 - 850 = -350 moves the item up to the centre.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
