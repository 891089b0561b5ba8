/*
 * Starts the launcher on a fresh install and checks three things. CoreApp has registered the
 * profile provider, the tab bar holds five tabs, and the intake opened first.
 */
package com.briterio

import android.widget.TextView
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.tabs.view.CustomTabBarView
import com.briterio.base.view.LauncherActivity
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityproviders.ProfileIdentityProvider
import com.briterio.intake.view.IntakeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheTabBar() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CoreApp && IdentityProviderManager[ProfileIdentityProvider::class] != null)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

        val tabBar = activity.findViewById<CustomTabBarView>(R.id.tabbar)
        // Collects the tab titles, which are printed only to help read a failing run.
        val titles = (0 until tabBar.childCount).map { tabBar.getChildAt(it).findViewById<TextView>(R.id.menuItemTitle).text }
        println("Tabs: " + titles.joinToString(" | "))
        assertEquals(5, tabBar.childCount)
        // Nothing is stored yet, so intake steps remain and the launcher's first started activity
        // is the intake.
        assertEquals(IntakeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
