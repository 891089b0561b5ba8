// Stand-in for the maker's co.novemberfive application utilities, which no registry serves: the two calls the app makes.
package co.novemberfive.android.application.util

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable called [name] in the app's own resources. */
fun getDrawable(context: Context, name: String): Drawable {
    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
    return context.resources.getDrawable(id, context.theme)
}

object ScreenUtils {
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
