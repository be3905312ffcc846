/*
 * Pill-shaped progress bar. setProgress clamps and stores a percentage, then invalidates. onDraw
 * paints a full-width grey track and a yellow bar from the left edge, both with a corner radius of
 * half the height.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * description : 横向圆角进度条，进度为百分比0-100
 */
class HorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0

    init {
        bgPaint.color = Color.parseColor("#E6E6E6")
        progressPaint.color = Color.parseColor("#F3C845")
    }

    /**
     * 设置进度，超出0-100的值按边界处理
     */
    fun setProgress(percent: Int) {
        // -5 becomes 0 and 150 becomes 100. invalidate schedules onDraw with the new value.
        progress = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val r = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, r, r, bgPaint)
        if (progress > 0) {
            // The bar width scales with progress, e.g. width 200 at 30% gives 60 px. At 0 nothing
            // is drawn over the track.
            rect.set(0f, 0f, width * progress / 100f, h)
            canvas.drawRoundRect(rect, r, r, progressPaint)
        }
    }
}
