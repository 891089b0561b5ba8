/*
 * Opens a menu item's deep link: identity providers may claim internal links, and anything else
 * goes to an ACTION_VIEW intent.
 */
package com.briterio.edition.model.database.entity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService

import com.briterio.identityprovider.IdentityProviderManager

/** Where a menu item leads. */
class ItemLink(val type: String, val deeplink: String? = null) {

    /** An internal link is offered to the identity providers first; else the link is viewed. */
    fun executeAction(context: Context, title: String) {
        // Without a deeplink nothing happens.
        val uri = Uri.parse(deeplink ?: return)
        // any stops at the first provider that accepts, so only one provider handles the link.
        if (type == "internal_link" && IdentityProviderManager.providers.any { it.canHandleDeepLink(context, uri, null) }) {
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            ServiceProvider.get(LoggingService::class.java).log("ItemLink", "Nothing opens $uri for $title")
        }
    }
}
