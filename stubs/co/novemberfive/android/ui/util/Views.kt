// Stand-in for the maker's co.novemberfive view utilities, which no registry serves: the two members the app uses.
package co.novemberfive.android.ui.util

import android.view.View
import android.view.ViewGroup

val View.parentView: ViewGroup?
    get() = parent as? ViewGroup

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
