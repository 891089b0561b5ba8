/*
 * Builds the bottom tab bar from the edition menu bundled as a raw JSON resource. It rebuilds the
 * bar whenever an identity provider broadcasts a login-state change, so items that depend on a
 * condition appear or vanish. On creation it also starts the intake while any provider still
 * offers steps.
 */
package com.briterio.base.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import org.json.JSONArray

import com.briterio.base.R
import com.briterio.base.tabs.TabbarItem
import com.briterio.base.tabs.view.CustomTabBarView
import com.briterio.edition.model.database.entity.EditionMenuItem
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.intake.view.IntakeActivity

/** The launcher: a content area with the edition's menu as the tab bar below it. */
class LauncherActivity : CoreActivity() {

    /** The edition's menu, read once; the tab bar is rebuilt from it on each login-state change. */
    private val menuItems by lazy {
        val menu = JSONArray(resources.openRawResource(R.raw.edition_menu).bufferedReader().use { it.readText() })
        List(menu.length()) { EditionMenuItem.fromJson(menu.getJSONObject(it)) }
    }

    private val loginStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = buildTabBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core_launcher_activity)

        if (IdentityProviderManager.getIntakeSteps(this).isNotEmpty()) {
            // This runs on every creation, recreation included, for as long as steps remain.
            startActivity(Intent(this, IntakeActivity::class.java))
        }
        buildTabBar()

        // The receiver is registered after the first build and is not exported, so only the app's
        // own package-limited broadcast arrives.
        ContextCompat.registerReceiver(
            this, loginStateReceiver, IntentFilter(IdentityProviderManager.ACTION_LOGIN_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        unregisterReceiver(loginStateReceiver)
        super.onDestroy()
    }

    private fun buildTabBar() {
        val tabBar = findViewById<CustomTabBarView>(R.id.tabbar)
        val items = menuItems
            .mapNotNull { TabbarItem.fromEditionMenuItem(this, it) }
            .sortedBy { it.order }
            .take(tabBar.maxItemCount - 1) + TabbarItem.createMoreItem(this)

        // Looks at index 2 of the final list, More included; with fewer than three entries there
        // is no centre button.
        tabBar.setItems(items, centeredHomeButton = items.getOrNull(2)?.isCenterItem == true)
        // Selects the first tab without following its link, so a rebuild never navigates.
        tabBar.selectItem(0, openLink = false)
    }
}
