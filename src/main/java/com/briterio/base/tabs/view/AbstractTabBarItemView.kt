/*
 * Fills a tab from a TabbarItem through views that a subclass hands in after inflating its layout.
 */
package com.briterio.base.tabs.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.briterio.base.tabs.TabbarItem

/** A tab of the tab bar: its icon and title; the selected state reaches both. */
abstract class AbstractTabBarItemView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These stay null until a subclass sets them; setup then skips that part without error.
     */
    private var iconView: ImageView? = null
    private var textView: TextView? = null

    fun setIconView(view: ImageView) {
        iconView = view
    }

    fun setTextView(view: TextView) {
        textView = view
    }

    fun setup(item: TabbarItem, isSelected: Boolean) {
        iconView?.setImageDrawable(item.getIconDrawable(context))
        textView?.text = item.title
        // Setting the state on this FrameLayout is what passes it down to the child views.
        this.isSelected = isSelected
    }
}
