/*
 * Sets up app-wide state at start: a random id made once and kept in private preferences, the
 * data-provider registry, and the identity providers. Other code reaches this state through
 * from(), whose cast throws ClassCastException unless the manifest names this class as the
 * application.
 */
package com.briterio.base

import android.app.Application
import android.content.Context
import java.util.UUID

import com.briterio.base.model.provider.DataProviders
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityproviders.ProfileIdentityProvider
import com.briterio.performers.model.provider.FavoritesDataProvider

class CoreApp : Application() {

    lateinit var dataProviders: DataProviders
        private set

    /** Made once at the first start and kept on the device. */
    lateinit var generatedUUID: String
        private set

    override fun onCreate() {
        super.onCreate()
        val prefs = getSharedPreferences(javaClass.name, MODE_PRIVATE)
        // The first start stores a new UUID asynchronously with apply; later starts read the same
        // value back.
        generatedUUID = prefs.getString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_UUID, it).apply() }

        dataProviders = DataProviders(FavoritesDataProvider(this))

        // Registration comes before initialize, which only reaches providers already registered.
        IdentityProviderManager.register(ProfileIdentityProvider())
        IdentityProviderManager.initialize(this)
    }

    fun getUrlScheme(): String = getString(R.string.url_scheme)

    companion object {
        private const val KEY_UUID = "generatedUUID"

        fun from(context: Context): CoreApp = context.applicationContext as CoreApp
    }
}
