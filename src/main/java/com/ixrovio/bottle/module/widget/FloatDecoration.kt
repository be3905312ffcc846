/*
 * One shared header view is rebound and re-measured for each group start it draws. getItemOffsets
 * reserves that header's height above group-first items. onDrawOver first draws headers in those
 * gaps, then draws the pinned header for the first child over them. decorationHeight is shared
 * state written by bindAndLayout, so every read must come after a bindAndLayout for the same
 * position.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * description : 悬浮分组标题。每组第一个item上方留出标题高度并绘制标题，列表顶部始终悬浮当前组标题，
 * 下一组标题到达时将其顶出。分组由callback返回的flag区分，相邻flag不同即为新的一组
 */
class FloatDecoration(context: Context, recyclerView: RecyclerView, @LayoutRes layoutRes: Int, private val callback: DecorationCallback)
    : RecyclerView.ItemDecoration() {

    interface DecorationCallback {
        /**
         * 返回position所在分组的标识
         */
        fun getDecorationFlag(position: Int): String

        /**
         * 将position所在分组的内容绑定到标题view
         */
        fun onBindView(decorationView: View, position: Int)
    }

    /**
     * Inflated against the list without attaching, so the XML layout params survive for
     * bindAndLayout to read.
     */
    private val decorationView: View = LayoutInflater.from(context).inflate(layoutRes, recyclerView, false)
    /**
     * Stays 0 until the first bindAndLayout call.
     */
    private var decorationHeight = 0

    private fun isGroupFirst(position: Int): Boolean {
        // Flags "A", "A", "B" at positions 0 to 2 make positions 0 and 2 group starts.
        return position == 0 || callback.getDecorationFlag(position) != callback.getDecorationFlag(position - 1)
    }

    /**
     * 绑定position的分组内容并按列表宽度测量、布局标题view
     */
    private fun bindAndLayout(parent: RecyclerView, position: Int) {
        callback.onBindView(decorationView, position)
        // Width excludes horizontal padding; drawDecoration shifts by paddingLeft to match.
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lp = decorationView.layoutParams
        // A fixed positive height from XML is used exactly. wrap_content or match_parent, which
        // are non-positive, are measured unspecified so the content decides.
        val heightSpec = if (lp != null && lp.height > 0) {
            View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        decorationView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
        // Laid out at the origin; placement on screen comes from the canvas translation in
        // drawDecoration.
        decorationView.layout(0, 0, decorationView.measuredWidth, decorationView.measuredHeight)
        decorationHeight = decorationView.measuredHeight
    }

    private fun drawDecoration(canvas: Canvas, parent: RecyclerView, top: Int) {
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
        decorationView.draw(canvas)
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offset.
        if (position == RecyclerView.NO_POSITION) return
        if (isGroupFirst(position)) {
            bindAndLayout(parent, position)
            outRect.top = decorationHeight
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        if (childCount == 0) return
        // 各组第一个item上方的标题
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isGroupFirst(position)) continue
            bindAndLayout(parent, position)
            // Drawn in the gap getItemOffsets reserved, directly above the child.
            drawDecoration(canvas, parent, child.top - decorationHeight)
        }
        // 顶部悬浮的当前组标题，下一组的标题到达时向上顶出
        val firstChild = parent.getChildAt(0)
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        if (firstPosition == RecyclerView.NO_POSITION) return
        bindAndLayout(parent, firstPosition)
        // The pinned header rests at the top padding unless the next group pushes it.
        var top = parent.paddingTop
        val itemCount = parent.adapter?.itemCount ?: 0
        // Pushing applies only when the next position starts a group and its view is attached.
        // With height 40, paddingTop 0 and the next child's top at 60, its header top is 20. Since
        // 20 < 40, top becomes -20.
        if (firstPosition + 1 < itemCount && isGroupFirst(firstPosition + 1)) {
            val nextChild = parent.findViewHolderForAdapterPosition(firstPosition + 1)?.itemView
            if (nextChild != null) {
                val nextDecorationTop = nextChild.top - decorationHeight
                if (nextDecorationTop < top + decorationHeight) {
                    top = nextDecorationTop - decorationHeight
                }
            }
        }
        drawDecoration(canvas, parent, top)
    }
}
