/*
 * Reads one drawable attribute from a style resource, and its colour where it has one, so callers
 * can take colours from styles.
 */
package com.briterio.base.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object StyleUtil {

    fun getDrawableFromStyle(context: Context, style: Int, attr: Int): Drawable? =
        context.obtainStyledAttributes(style, intArrayOf(attr)).run { getDrawable(0).also { recycle() } }

    /** The colour of the style's drawable: a ColorDrawable's or a GradientDrawable's colour, else [default]. */
    fun getColorFromStyle(context: Context, style: Int, attr: Int, default: Int): Int =
        when (val drawable = getDrawableFromStyle(context, style, attr)) {
            is ColorDrawable -> drawable.color
            is GradientDrawable -> drawable.color?.defaultColor ?: default
            else -> default
        }
}
