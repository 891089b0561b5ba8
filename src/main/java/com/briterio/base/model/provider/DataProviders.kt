/*
 * Keeps provider objects of any type and finds them by class rather than by name.
 */
package com.briterio.base.model.provider

import android.content.Context

import com.briterio.base.CoreApp

/** The app's data providers, held by CoreApp and looked up by class. */
class DataProviders(private vararg val providers: Any) {

    /**
     * Throws NoSuchElementException when none matches; when two match, the earlier constructor
     * argument wins.
     */
    fun <T : Any> get(type: Class<T>): T = type.cast(providers.first { type.isInstance(it) })

    companion object {
        fun from(context: Context): DataProviders = CoreApp.from(context).dataProviders
    }
}
