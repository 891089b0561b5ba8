/*
 * Inflates the centre layout into itself and then hands its icon and title views to the base
 * class.
 */
package com.briterio.base.tabs.view

import android.content.Context

import com.briterio.base.R

/** The tab in the centre slot, taller than the others. */
class CenteredTabBarItemView(context: Context) : AbstractTabBarItemView(context, null, 0) {

    init {
        inflate(context, R.layout.core_bottombar_center_item, this)

        setIconView(findViewById(R.id.menuItemIcon))
        setTextView(findViewById(R.id.menuItemTitle))
    }
}
