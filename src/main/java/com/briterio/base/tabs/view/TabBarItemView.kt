/*
 * A standard tab view that inflates its icon and title layout and draws the tab bar background. On
 * each attach it rebuilds that background so only the first and last tabs keep rounded top
 * corners. It then widens the background 2dp past the view's sides and bottom.
 */
package com.briterio.base.tabs.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import co.novemberfive.android.application.util.ScreenUtils
import co.novemberfive.android.ui.util.parentView

import com.briterio.base.R
import com.briterio.base.util.StyleUtil

class TabBarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractTabBarItemView(context, attrs, defStyleAttr) {

    init {
        background = StyleUtil.getDrawableFromStyle(
            context, R.style.tabbar_container, android.R.attr.background
        )

        inflate(context, R.layout.core_bottombar_li_item, this)

        // Passes the inflated icon and title views to the base class.
        setIconView(findViewById(R.id.menuItemIcon))
        setTextView(findViewById(R.id.menuItemTitle))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh drawable from the style on each attach, so a re-attach doesn't wrap the previous
        // layer again.
        var background: Drawable? = StyleUtil.getDrawableFromStyle(
            context, R.style.tabbar_container, android.R.attr.background
        )
        val backgroundAsGradient = (background?.mutate() as? GradientDrawable)
        if (backgroundAsGradient != null) {
            background = backgroundAsGradient

            // Only the outer items keep their rounded top corners
            val index = parentView?.indexOfChild(this) ?: 0
            var cornerRadii: FloatArray? = null
            if (index == 0) {
                val corners = backgroundAsGradient.cornerRadius
                // Radius pairs run top-left, top-right, bottom-right, bottom-left, so the first
                // tab keeps only its top-left rounding.
                cornerRadii = floatArrayOf(corners, corners, 0f, 0f, 0f, 0f, 0f, 0f)
            } else if (index == (parentView as? CustomTabBarView)?.items?.lastIndex) {
                val corners = backgroundAsGradient.cornerRadius
                cornerRadii = floatArrayOf(0f, 0f, corners, corners, 0f, 0f, 0f, 0f)
            }
            backgroundAsGradient.cornerRadius = 0f
            // Middle tabs end up with null radii and a zero radius, which gives them square
            // corners.
            backgroundAsGradient.cornerRadii = cornerRadii
        }

        val drawable = LayerDrawable(arrayOf(background))
        val inset = -ScreenUtils.dp2px(context, 2f).toInt()
        // Negative left, right and bottom insets let the background draw past the view's edges;
        // for example, 2dp at density 3 gives an inset of -6px.
        drawable.setLayerInset(0, inset, 0, inset, inset)
        this.background = drawable
    }

}
