/*
 * Drives the launcher's tab bar under Robolectric. It checks which edition menu entries become
 * tabs, how selection, the centre slot and the outer corners behave, and how the bar paints the
 * navigation-bar inset. JUnit makes a new instance for each test, so every test gets a fresh
 * launcher from these field initialisers.
 */
package com.briterio.base.tabs

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.briterio.base.R
import com.briterio.base.tabs.view.CenteredTabBarItemView
import com.briterio.base.tabs.view.CustomTabBarView
import com.briterio.base.util.VersionComparator
import com.briterio.base.view.LauncherActivity
import com.briterio.edition.model.database.entity.EditionMenuItem
import com.briterio.identityproviders.view.ProfileIntakeActivity
import com.briterio.performers.model.provider.FavoritesDataProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TabBarTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    private val tabBar = activity.findViewById<CustomTabBarView>(R.id.tabbar)

    /**
     * Builds a TabbarItem from JSON made of base plus extra; for example, extra ", "interests":
     * [7]" parses {"id": 1, "name": "Tab", "android_enabled": true, "interests": [7]}.
     */
    private fun tab(extra: String = "", base: String = """"id": 1, "name": "Tab", "android_enabled": true""") =
        TabbarItem.fromEditionMenuItem(app, EditionMenuItem.fromJson(JSONObject("{$base$extra}")))

    @Test
    fun tappingTheAccountTabSelectsItAndOpensTheProfileForm() {
        // Consumes the intake start so that the later nextStartedActivity check sees the tab's
        // activity.
        shadowOf(app).nextStartedActivity // the intake of the first start
        val titles = (0 until tabBar.childCount).map { tabBar.getChildAt(it).findViewById<android.widget.TextView>(R.id.menuItemTitle).text }
        assertEquals(listOf("Home", "Map", "Line-up", "Sign up", "More"), titles)
        assertTrue(tabBar.getChildAt(0).isSelected)

        // Clicks Sign up, whose menu item id is 4 according to the logged event.
        tabBar.getChildAt(3).performClick()

        assertEquals(3, tabBar.selectedPosition)
        assertFalse(tabBar.getChildAt(0).isSelected)
        assertTrue(tabBar.getChildAt(3).isSelected)
        assertEquals(ProfileIntakeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Matches Analytics.track's format: the event name, a space, then key=value pairs joined
        // by commas.
        assertEquals("menu_item_selected id=4, title=Sign up", ShadowLog.getLogsForTag("Analytics").last().msg)
    }

    @Test
    fun menuItemsAreFilteredByVersionInterestsFlagAndCondition() {
        // With no priority, the item's order is 0.
        assertEquals(0, tab()!!.order)
        // 1.0.0 and 1.0 compare equal after zero padding, so these bounds keep the item, while a
        // min of 1.0.1 or a max of 0.9 drops it.
        assertNotNull(tab(""", "android_min_version": "1.0.0", "android_max_version": "1.0""""))
        assertNull(tab(""", "android_min_version": "1.0.1""""))
        assertNull(tab(""", "android_max_version": "0.9""""))
        // Favourites are empty here, so an item tied to interest 7 is dropped.
        assertNull(tab(""", "interests": [7]"""))
        app.getSharedPreferences(FavoritesDataProvider::class.java.name, 0).edit()
            .putStringSet(FavoritesDataProvider.KEY_INTEREST_IDS, setOf("7")).commit()
        assertNotNull(tab(""", "interests": [7, 8]"""))
        assertNull(tab(base = """"id": 1, "name": "Tab", "android_enabled": false"""))
        // No provider is signed in, so the authenticated condition fails.
        assertNull(tab(""", "condition": "authenticated""""))
        // A missing id or a missing name each drops the item.
        assertNull(tab(base = """"name": "Tab", "android_enabled": true"""))
        assertNull(tab(base = """"id": 1, "android_enabled": true"""))
    }

    @Test
    fun versionsCompareNumberByNumber() {
        assertTrue(VersionComparator.isRequirementMet("1.9", "1.10"))
        assertFalse(VersionComparator.isRequirementMet("1.10", "1.9"))
        assertTrue(VersionComparator.isRequirementMet("2", "2.0") && VersionComparator.isRequirementMet("2.0", "2"))
    }

    @Test
    fun tabBarRefusesSixItemsAndCentresOnlyTheMiddleSlot() {
        // menuIconRemapping maps the icon name user to account.
        val five = (1..5).map { tab(""", "icon_name": "user"""")!! }
        // Six items exceed the bar's limit, and runCatching turns the exception into its message.
        assertEquals("Maximum 5 items allowed", runCatching { tabBar.setItems(five + tab()!!, true) }.exceptionOrNull()?.message)

        tabBar.setItems(five, centeredHomeButton = true)
        // With centring on, only the middle of five tabs, index 2, is a CenteredTabBarItemView.
        assertEquals(listOf(2), (0 until 5).filter { tabBar.getChildAt(it) is CenteredTabBarItemView })
        tabBar.setItems(five, centeredHomeButton = false)
        assertTrue((0 until 5).none { tabBar.getChildAt(it) is CenteredTabBarItemView })
        // Setting new items leaves no tab selected, which reads as -1.
        assertEquals(-1, tabBar.selectedPosition)

        tabBar.selectItem(1, openLink = false)
        tabBar.selectItem(4, openLink = false)
        assertEquals(listOf(4), (0 until 5).filter { tabBar.getChildAt(it).isSelected })
    }

    @Test
    fun onlyOuterTabsKeepRoundedTopCorners() {
        // Reads the corner radii of the GradientDrawable under each tab's LayerDrawable
        // background; null means no per-corner radii were set.
        fun radii(position: Int) = ((tabBar.getChildAt(position).background as LayerDrawable).getDrawable(0) as GradientDrawable).cornerRadii
        val r = radii(0)!![0]
        assertTrue(r > 0)
        fun assertOnlyOuterCorners() {
            // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the first tab rounds only its top-left corner and the last only its top-right.
            assertEquals(listOf(r, r, 0f, 0f, 0f, 0f, 0f, 0f), radii(0)!!.toList())
            assertEquals(listOf(0f, 0f, r, r, 0f, 0f, 0f, 0f), radii(4)!!.toList())
            assertNull(radii(1))
            assertNull(radii(3))
        }
        assertOnlyOuterCorners()
        // Rebuilt while shown, as on a login-state change; then detached and attached again.
        tabBar.setItems((1..5).map { tab(""", "icon_name": "user"""")!! }, centeredHomeButton = false)
        assertOnlyOuterCorners()
        (tabBar.parent as ViewGroup).run { removeView(tabBar); addView(tabBar) }
        assertOnlyOuterCorners()
    }

    @Test
    fun insetStripIsPaintedAndTabsAreOneRow() {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 30)).build()
        // Applies a bottom navigation-bar inset of 30 px.
        tabBar.onApplyWindowInsets(insets.toWindowInsets())
        tabBar.layout(0, 0, 500, 200)
        val painted = mutableListOf<Float>()
        tabBar.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                painted += listOf(top, bottom, paint.color.toFloat())
            }
        })
        // Exactly one rectangle is painted: the 30 px strip from 170 to 200 at the bottom of the
        // 200-high bar, in opaque white. The colour, a signed Int, is turned into a Float to fit
        // the list.
        assertEquals(listOf(170f, 200f, 0xFFFFFFFF.toInt().toFloat()), painted)

        // Five columns in the collection info means the tabs are announced as a single row.
        assertEquals(5, tabBar.createAccessibilityNodeInfo().collectionInfo.columnCount)
    }
}
