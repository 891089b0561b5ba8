/*
 * Reads favourite interest ids, stored as strings in preferences named after this class; when none
 * are stored it gives an empty set.
 */
package com.briterio.performers.model.provider

import android.content.Context

/** The user's favourites, kept on the device. */
class FavoritesDataProvider(context: Context) {

    private val prefs = context.getSharedPreferences(javaClass.name, Context.MODE_PRIVATE)

    /** The ids of the interests the user follows. */
    fun getFavoriteInterestIds(): Set<String> = prefs.getStringSet(KEY_INTEREST_IDS, null) ?: emptySet()

    companion object {
        const val KEY_INTEREST_IDS = "favorite.interest.ids"
    }
}
