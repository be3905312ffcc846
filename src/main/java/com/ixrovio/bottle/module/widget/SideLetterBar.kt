/*
 * Vertical A to Z index bar. onDraw splits the padded height into 26 equal rows and highlights the
 * row in choose. onTouchEvent maps the touch y to a row, reports a new letter to the listener and
 * shows it in the overlay. Lifting or cancelling clears the choice and hides the overlay.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * description : 城市列表右侧A-Z字母索引条，按下或滑动时回调当前字母并在overlay中显示
 */
class SideLetterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    /**
     * Builds "A" through "Z" by offsetting the char 'A' by 0 to 25.
     */
    private val letters = Array(26) { ('A' + it).toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means no letter is highlighted.
     */
    private var choose = -1
    private var overlay: TextView? = null
    private var onLetterChangedListener: OnLetterChangedListener? = null

    init {
        paint.color = Color.parseColor("#999999")
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOverlay(overlay: TextView) {
        this.overlay = overlay
        // The overlay starts hidden and appears only while a letter is pressed.
        overlay.visibility = View.GONE
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        onLetterChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With height 520 and no padding, each row is 20 px tall.
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val fontMetrics = paint.fontMetrics
        // Ascent is negative and descent positive, so this offset centres the glyphs vertically
        // within the row.
        val baselineOffset = itemHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
        for (i in letters.indices) {
            paint.color = if (i == choose) Color.parseColor("#010101") else Color.parseColor("#999999")
            canvas.drawText(letters[i], width / 2f, paddingTop + itemHeight * i + baselineOffset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        // With rows of 20 px, y = 105 gives row 5, "F". Touches above or below the bar are clamped
        // to "A" or "Z".
        val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Fires only when the row changes, so sliding within one letter does not repeat
                // the callback.
                if (index != choose) {
                    choose = index
                    onLetterChangedListener?.onLetterChanged(letters[index])
                    overlay?.text = letters[index]
                    overlay?.visibility = View.VISIBLE
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting to -1 lets the next press on the same letter fire again.
                choose = -1
                overlay?.visibility = View.GONE
                invalidate()
            }
        }
        // Claiming every event keeps MOVE and UP arriving after DOWN.
        return true
    }
}
