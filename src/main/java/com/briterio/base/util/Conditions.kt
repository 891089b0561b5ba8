/*
 * Decides whether a menu item's condition string holds. With no provider registered, any() is
 * false and none() is true, so authenticated fails and unauthenticated holds.
 */
package com.briterio.base.util

import android.content.Context

import com.briterio.identityprovider.IdentityProviderManager

/** A null condition is met; "authenticated" and "unauthenticated" follow the identity providers; others are not met. */
@Suppress("UNUSED_PARAMETER")
fun isConditionMet(condition: String?, context: Context): Boolean = when (condition) {
    null -> true
    "authenticated" -> IdentityProviderManager.providers.any { it.authenticated }
    "unauthenticated" -> IdentityProviderManager.providers.none { it.authenticated }
    else -> false
}
