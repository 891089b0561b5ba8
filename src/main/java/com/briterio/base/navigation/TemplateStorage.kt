/*
 * Writes the signed-in identity's fields into the default shared preferences under keys such as
 * user.email, and clears them all again by that prefix. Each method batches its changes into one
 * editor and applies them asynchronously.
 */
package com.briterio.base.navigation

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.briterio.identityprovider.UserIdentity

/** Template variables, kept in the app's default SharedPreferences. */
class TemplateStorage private constructor(private val prefs: SharedPreferences) {

    fun removeUserIdentityVariables() {
        val editor = prefs.edit()
        // The key set is read before editing, and every key starting with user. is removed,
        // whichever field wrote it.
        prefs.all.keys.filter { it.startsWith(USER_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    fun addTemplateVariables(identity: UserIdentity) {
        val editor = prefs.edit()
        mapOf(
            "provider" to identity.provider,
            "id" to identity.id,
            "firstName" to identity.firstName,
            "lastName" to identity.lastName,
            "email" to identity.email
        ).forEach { (name, value) -> if (value != null) editor.putString(USER_PREFIX + name, value) }
        editor.apply()
    }

    companion object {
        const val USER_PREFIX = "user."

        @Suppress("DEPRECATION")
        fun sharedInstance(context: Context) = TemplateStorage(PreferenceManager.getDefaultSharedPreferences(context))
    }
}
