/*
 * Draws a round badge: a filled circle in bgColor at the view's centre with white, centre-aligned
 * text on top. setNum picks the text, sizes the circle from that text's measured width and font
 * height, makes the view visible and requests a redraw. onDraw reads mText and r on every pass.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    var circlePaint: Paint? = null
    var textPaint: Paint? = null

    var mText = "0"

    /**
     * Circle diameter in pixels. setNum sets it to the larger of the text width and the font
     * height, each plus 12. onDraw draws with radius r / 2, so no circle shows until setNum runs.
     */
    var r = 0
    var bgColor = Color.parseColor("#FF763F")

    init {
        circlePaint = Paint()
        circlePaint!!.color = bgColor

        textPaint = Paint()
        textPaint!!.color = Color.WHITE
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.textSize = 28f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), (r / 2).toFloat(), circlePaint!!)
        val rect = Rect(measuredWidth / 2 - r, measuredHeight / 2 - r, measuredWidth / 2 + r, measuredHeight / 2 + r)
        // Twice the baseline y that centres the text vertically: the rect's centre doubled minus
        // fontMetrics top and bottom. It is halved when drawn.
        val offsetY = (rect.bottom + rect.top).toFloat() - textPaint!!.fontMetrics.bottom - textPaint!!.fontMetrics.top
        canvas.drawText(mText, (measuredWidth / 2).toFloat(), offsetY / 2, textPaint!!)
    }

    fun setNum(num: Int) {
        // Counts of 100 or more show as "99+", so the badge never widens past three characters.
        mText = if (num < 100) "$num" else "99+"

        val w = textPaint!!.measureText(mText).roundToInt() + 12
        val fontMetrics = textPaint!!.fontMetrics
        val h = (fontMetrics.descent - fontMetrics.ascent).roundToInt() + 12
        r = if (w > h) w else h
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
        postInvalidate()
    }
}
