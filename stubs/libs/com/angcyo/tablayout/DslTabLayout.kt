// Stand-in for com.angcyo.tablayout.DslTabLayout (DslTabLayout, not served by the registry): a row of tabs, one per
// child view (from the layout or addView). Tapping a tab selects it: the tab view gets isSelected, its text (the tab or
// its first TextView) takes app:tab_select_color / tab_deselect_color, a line (tab_indicator_color,
// tab_indicator_height, tab_indicator_width) is drawn under it, and a ViewPager installed by a delegate follows. With
// tab_item_is_equ_width the tabs share the width. updateTabBadge sets a tab's badge; drawBadge shows or hides all badges.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tv.detv.R

/**
 * The selected tab exists only as currentItemIndex: onViewAdded, clicks and setCurrentItem all
 * rerun updateTabs, which restyles every child and invalidates. dispatchDraw then repaints the
 * indicator and badges in their final place, with no animation or scrolling.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val selectColor: Int?
    private val deselectColor: Int?
    private val indicatorColor: Int
    private val indicatorHeight: Int
    private val indicatorWidth: Int
    private val equWidth: Boolean
    private val badges = HashMap<Int, TabBadgeConfig>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The delegate's hook: called with the index of the tab that the user selected. */
    internal var onTabSelected: ((Int) -> Unit)? = null

    var currentItemIndex = 0
        private set

    var drawBadge = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DslTabLayout)
        selectColor = if (a.hasValue(R.styleable.DslTabLayout_tab_select_color)) a.getColor(R.styleable.DslTabLayout_tab_select_color, 0) else null
        deselectColor = if (a.hasValue(R.styleable.DslTabLayout_tab_deselect_color)) a.getColor(R.styleable.DslTabLayout_tab_deselect_color, 0) else null
        indicatorColor = a.getColor(R.styleable.DslTabLayout_tab_indicator_color, Color.TRANSPARENT)
        indicatorHeight = a.getDimensionPixelSize(R.styleable.DslTabLayout_tab_indicator_height, (2 * density).toInt())
        indicatorWidth = a.getDimensionPixelSize(R.styleable.DslTabLayout_tab_indicator_width, 0)
        equWidth = a.getBoolean(R.styleable.DslTabLayout_tab_item_is_equ_width, false)
        a.recycle()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (equWidth) (child.layoutParams as LayoutParams).apply { width = 0; weight = 1f }
        child.setOnClickListener {
            val index = indexOfChild(child)
            setCurrentItem(index)
            onTabSelected?.invoke(index)
        }
        updateTabs()
    }

    /**
     * There is no range check: an index past the last tab, or a negative one, leaves every tab
     * deselected and draws no indicator.
     */
    fun setCurrentItem(index: Int) {
        currentItemIndex = index
        updateTabs()
    }

    fun updateTabBadge(index: Int, badgeText: String?) {
        updateTabBadge(index) { it.badgeText = badgeText }
    }

    fun updateTabBadge(index: Int, config: (TabBadgeConfig) -> Unit) {
        config(badges.getOrPut(index) { TabBadgeConfig() })
        invalidate()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == currentItemIndex
            val color = if (i == currentItemIndex) selectColor else deselectColor
            val text = firstText(tab)
            if (color != null && text != null) text.setTextColor(color)
        }
        invalidate()
    }

    private fun firstText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
        return null
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        getChildAt(currentItemIndex)?.let { tab ->
            val width = if (indicatorWidth > 0) indicatorWidth else tab.width
            val left = tab.left + (tab.width - width) / 2f
            paint.color = indicatorColor
            canvas.drawRect(left, (height - indicatorHeight).toFloat(), left + width, height.toFloat(), paint)
        }
        if (!drawBadge) return
        for ((index, badge) in badges) {
            val tab = getChildAt(index) ?: continue
            val text = badge.badgeText ?: continue
            val radius = if (text.isEmpty()) 4 * density else 8 * density
            paint.color = Color.RED
            canvas.drawCircle(tab.right - radius, tab.top + radius, radius, paint)
            if (text.isNotEmpty()) {
                paint.color = Color.WHITE
                paint.textSize = 10 * density
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(text, tab.right - radius, tab.top + radius + paint.textSize / 3, paint)
            }
        }
    }
}
