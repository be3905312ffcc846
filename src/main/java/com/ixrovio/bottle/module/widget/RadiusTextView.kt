/*
 * Text view whose background is one GradientDrawable built from styled attributes: a fill colour,
 * a single radius or four corner radii, and an optional stroke. When a left or top compound
 * drawable is set, onDraw shifts the canvas so the icon and text are centred as a group. It then
 * lets the text view draw and restores the canvas. setBgColor and setBorderColor later change that
 * same drawable.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.ixrovio.bottle.R

/**
 * description : 背景为纯色GradientDrawable，圆角和描边由自定义属性设置
 */
class RadiusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    private val gd = GradientDrawable()
    /**
     * Refilled from compoundDrawables on each draw, in the order left, top, right, bottom.
     */
    private var drawables = arrayOfNulls<Drawable>(4)
    /**
     * Kept as a field because setBorderColor reapplies the stroke with this width.
     */
    private var borderWidth = 0

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RadiusTextView, defStyleAttr, 0)
        array?.let {
            borderWidth = it.getDimensionPixelSize(R.styleable.RadiusTextView_borderWidth, 0)
            val borderColor = it.getColor(R.styleable.RadiusTextView_borderColor, Color.BLACK)
            val radiusTopLeft = it.getDimension(R.styleable.RadiusTextView_radiusTopLeft, 0f)
            val radiusTopRight = it.getDimension(R.styleable.RadiusTextView_radiusTopRight, 0f)
            val radiusBottomLeft = it.getDimension(R.styleable.RadiusTextView_radiusBottomLeft, 0f)
            val radiusBottomRight = it.getDimension(R.styleable.RadiusTextView_radiusBottomRight, 0f)
            val radius = it.getDimension(R.styleable.RadiusTextView_radius, 0f)
            val bgColor = it.getColor(R.styleable.RadiusTextView_bgColor, Color.WHITE)

            it.recycle()

            gd.setColor(bgColor)
            // A positive radius overrides the per-corner values.
            if (radius > 0f) {
                //设置圆角半径
                gd.cornerRadius = radius
            } else {
                // Each corner is given twice, as x and y radii, in the order top-left, top-right,
                // bottom-right, bottom-left.
                gd.cornerRadii = floatArrayOf(
                        radiusTopLeft,
                        radiusTopLeft,
                        radiusTopRight,
                        radiusTopRight,
                        radiusBottomRight,
                        radiusBottomRight,
                        radiusBottomLeft,
                        radiusBottomLeft
                )
            }
            // With the default width 0 no stroke is set, so borderColor goes unused.
            if (borderWidth > 0) gd.setStroke(borderWidth, borderColor)//设置描边宽度和颜色
            background = gd
        }
    }

    override fun onDraw(canvas: Canvas) {
        //带图标时将图标和文字整体居中
        val saveCount = canvas.saveCount
        drawables = compoundDrawables
        drawables[0]?.let {
            //图片在左侧
            val width = it.intrinsicWidth
            val padding = compoundDrawablePadding
            val textPaint = paint
            val text = text.toString()
            //去掉首尾空白字符
            var left = 0
            var right = text.length - 1
            var start = true
            var end = true
            // Trims control and space characters from both ends: left advances first, then right
            // moves back. The loop breaks once both ends rest on visible characters. For " ab " it
            // measures "ab". For empty or all-blank text the range is empty and the width is 0.
            while (left <= right) {
                val c = text[if (start) left else right]
                if (c <= ' ') {
                    if (start) {
                        left++
                    } else {
                        right--
                    }
                } else {
                    if (start) {
                        start = false
                    } else {
                        if (end) {
                            end = false
                        } else break
                    }
                }
            }
            val textWidth = textPaint.measureText(text.subSequence(left, right + 1).toString()).toInt()
            val newWidth = width + padding + textWidth
            canvas.save()
            // Shifts by half the leftover width. For a 200 px view with a 24 px icon, 8 px padding
            // and 80 px of text, newWidth is 112 and the shift is 44.
            canvas.translate(((this.width - newWidth) / 2).toFloat(), 0f)
        }
        drawables[1]?.let {
            //图片在上方
            val textPaint = paint
            val fontMetrics = textPaint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            val drawableHeight = it.intrinsicHeight
            val totalHeight = textHeight + drawableHeight + compoundDrawablePadding
            // Height left after the text, icon and padding. It is only applied when it differs, so
            // repeated draws do not set the same padding again.
            val topPadding = (this.height - totalHeight).toInt()
            if (paddingTop != topPadding) setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
            canvas.save()
            // Moves up by half the leftover height. With a height of 100 and a content total of 60
            // the shift is -20.
            canvas.translate(0f, (totalHeight - this.height) / 2) //偏移高度差的一半
        }
        super.onDraw(canvas)
        // Undoes both saves from the branches above, whether none, one or both ran.
        canvas.restoreToCount(saveCount)
    }

    /**
     * 设置背景色
     */
    fun setBgColor(@ColorInt bgColor: Int) {
        gd.setColor(bgColor)
        // Redraws so the new fill shows at once.
        invalidate()
    }

    fun setBorderColor(@ColorInt borderColor: Int) {
        gd.setStroke(borderWidth, borderColor)
    }
}
