/*
 * Horizontal bottom bar that holds up to five tab views built from TabbarItem models. setItems
 * rebuilds every child and clears the selection. selectItem moves the selected state and, by
 * default, clicks the new view, whose listener runs the item's link and reports analytics. The
 * navigation bar inset becomes bottom padding, and onDraw paints that strip in the tab bar
 * background colour.
 */
package com.briterio.base.tabs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.briterio.base.R
import com.briterio.base.analytics.Analytics
import com.briterio.base.tabs.TabbarItem
import com.briterio.base.util.StyleUtil

class CustomTabBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var items: List<TabbarItem> = emptyList()
        private set
    var selectedPosition: Int = -1
        private set
    val maxItemCount: Int = 5
    private val backgroundPaint: Paint = Paint().apply {
        color = StyleUtil.getColorFromStyle(
            context, R.style.tabbar_container, android.R.attr.background, 0
        )
        style = Paint.Style.FILL
    }
    var useCenteredHomeButton: Boolean = true

    init {
        orientation = HORIZONTAL
        // LinearLayout skips onDraw by default; without this call the inset strip would stay
        // unpainted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (paddingBottom > 0) {
            // Fills only the bottom-padding band; for example, height 200 with padding 48 paints
            // from y 152 to 200.
            canvas.drawRect(0f, height - paddingBottom.toFloat(), width.toFloat(), height.toFloat(), backgroundPaint)
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        insets?.let {
            val compat = WindowInsetsCompat.toWindowInsetsCompat(it)
            compat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.let { navInsets ->
                setPadding(paddingLeft, paddingTop, paddingRight, navInsets.bottom)
                invalidate()
            }
        }
        return super.onApplyWindowInsets(insets)
    }

    fun setItems(newItems: List<TabbarItem>, centeredHomeButton: Boolean) {
        if (newItems.size > maxItemCount) {
            // Too many items fail here, before any state or child view changes.
            throw IllegalArgumentException("Maximum $maxItemCount items allowed")
        }
        items = newItems
        useCenteredHomeButton = centeredHomeButton
        removeAllViews()

        items.forEachIndexed { index, item ->
            addView(createItemView(item, index))
        }

        // Every rebuilt view starts unselected, so the old selection index no longer applies.
        selectedPosition = -1
    }

    private fun createItemView(item: TabbarItem, position: Int): AbstractTabBarItemView {
        // The centered view is chosen by position 2, the middle of five, and not by
        // TabbarItem.isCenterItem. It gets the taller height, and every view takes an equal width
        // share through weight 1 and sits at the bottom.
        val isCenterItem = position == 2 && useCenteredHomeButton
        val itemHeight = if (isCenterItem) resources.getDimensionPixelSize(R.dimen.core_bottom_center_home_height) else resources.getDimensionPixelSize(R.dimen.core_bottom_height)

        val itemView: AbstractTabBarItemView = if (isCenterItem) {
            CenteredTabBarItemView(context)
        } else {
            TabBarItemView(context)
        }
        itemView.layoutParams = LayoutParams(0, itemHeight, 1f).apply {
            gravity = Gravity.BOTTOM
        }
        itemView.setup(item, isSelected = false)
        itemView.setOnClickListener {
            // openLink is false because this listener runs the link itself. A call to
            // selectItem(p) from code instead triggers performClick, which lands here with p
            // already selected, so this inner call returns early and the link runs once.
            selectItem(position, openLink = false)
            item.executeAction(itemView.context)
            Analytics.getAnalytics().trackMenuItemSelected(item.id.toString(), item.title)
        }
        return itemView
    }

    fun selectItem(position: Int, openLink: Boolean = true) {
        // Out-of-range positions and re-selecting the current position are ignored.
        if (position < 0 || position >= items.size || position == selectedPosition) return

        val currentSelectedPosition = selectedPosition
        if (currentSelectedPosition >= 0) {
            getItemViewAt(currentSelectedPosition)?.isSelected = false
        }

        selectedPosition = position

        val newSelectedView = getItemViewAt(position)
        newSelectedView?.apply {
            isSelected = true
            if (openLink) performClick()
        }
    }

    private fun getItemViewAt(position: Int): AbstractTabBarItemView? {
        return if (position in 0..<childCount) getChildAt(position) as? AbstractTabBarItemView else null
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        val nodeInfoCompat = AccessibilityNodeInfoCompat.wrap(info)
        // Announced as one row with one column per child, not hierarchical, in single-selection
        // mode.
        nodeInfoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(1, childCount, false, 1))
    }
}
