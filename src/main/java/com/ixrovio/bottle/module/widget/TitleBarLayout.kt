/*
 * Title bar built from an inflated layout with a back arrow, a centre title and a right text
 * button. The constructor looks up the three views once, and each setter acts on one of them.
 * setTitle and the title property both write the same TextView.
 */
package com.ixrovio.bottle.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixrovio.bottle.R

/**
 * description : 标题栏，左侧返回箭头，中间标题，右侧可选文字按钮
 */
class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val ivBack: ImageView
    private val tvTitle: TextView
    private val tvRight: TextView

    /**
     * The property form (`title = "..."`) of [setTitle]; its accessors carry other JVM names so
     * that both forms exist side by side.
     */
    var title: String?
        @JvmName("getTitleText") get() = tvTitle.text.toString()
        @JvmName("setTitleText") set(value) {
            tvTitle.text = value
        }

    init {
        // attachToRoot true adds the layout as this FrameLayout's child, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar_widget, this, true)
        ivBack = findViewById(R.id.iv_title_bar_back)
        tvTitle = findViewById(R.id.tv_title_bar_title)
        tvRight = findViewById(R.id.tv_title_bar_right)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    /**
     * 左侧返回箭头点击
     */
    fun setLeftClick(listener: OnClickListener) {
        ivBack.setOnClickListener(listener)
    }

    /**
     * Only hides the arrow; any listener set earlier stays attached.
     */
    fun setLeftClickGone() {
        ivBack.visibility = View.GONE
    }

    /**
     * 右侧文字及点击，设置后才显示
     */
    fun setRightClick(text: String, listener: OnClickListener) {
        // Calling again replaces both the text and the listener.
        tvRight.text = text
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener(listener)
    }
}
