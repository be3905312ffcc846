/*
 * Puts a left gap of space dp, converted to pixels and rounded, before every item except position
 * 0, e.g. density 2 and 5 dp give 10 px.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * description : 横向列表的item间距，space单位为dp，第一个item左侧不留间距
 */
class HorizontalItemDecoration(space: Int, context: Context) : RecyclerView.ItemDecoration() {
    private val spacePx = (context.resources.displayMetrics.density * space + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) both fail this test and get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacePx
        }
    }
}
