/*
 * One shared instance, reached through getAnalytics(), formats each event into a single message.
 * Tests read these messages back under TAG.
 */
package com.briterio.base.analytics

import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService

/** Writes each event with its values through the LoggingService; no tracking service is called. */
class Analytics private constructor() {

    fun trackMenuItemSelected(id: String, title: String) = track("menu_item_selected", "id" to id, "title" to title)

    fun trackProfileFormView() = track("profile_form_view")

    fun trackProfileFormFilledIn() = track("profile_form_filled_in")

    private fun track(event: String, vararg values: Pair<String, String>) {
        // Example: menu_item_selected with id 4 and title Sign up gives "menu_item_selected id=4,
        // title=Sign up"; an event with no values is logged as its bare name.
        val message = if (values.isEmpty()) event else values.joinToString(", ", "$event ") { "${it.first}=${it.second}" }
        ServiceProvider.get(LoggingService::class.java).log(TAG, message)
    }

    companion object {
        const val TAG = "Analytics"
        private val analytics = Analytics()

        fun getAnalytics() = analytics
    }
}
