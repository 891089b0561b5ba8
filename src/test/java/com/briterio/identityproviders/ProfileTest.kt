/*
 * Covers the profile identity provider end to end: storing, reloading and clearing a profile, the
 * account and login deep links, the profile form and the one-time intake. provider is the instance
 * CoreApp registered, and templates is the same default preferences file that TemplateStorage
 * writes.
 */
package com.briterio.identityproviders

import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import com.briterio.base.tabs.view.CustomTabBarView
import com.briterio.base.view.LauncherActivity
import com.briterio.identityProvider.profile.R
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityprovider.UserIdentity
import com.briterio.identityproviders.view.ProfileIntakeActivity
import com.briterio.identityproviders.view.ProfileIntakeFragment
import com.briterio.intake.view.FormFieldView
import com.briterio.intake.view.IntakeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ProfileTest {

  private val app = RuntimeEnvironment.getApplication()
  private val provider = IdentityProviderManager[ProfileIdentityProvider::class] as ProfileIdentityProvider
  private val templates = PreferenceManager.getDefaultSharedPreferences(app)

  private fun android.app.Activity.field(id: Int) = findViewById<FormFieldView>(id)

  @Test
  fun profileIsStoredReloadedAndCleared() {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    // The fourth argument turns up as the email marketing opt-in in the identity asserted below.
    provider.storeProfile("Ann", "Lee", "ann@example.org", true)

    assertTrue(provider.authenticated)
    // A new instance initialised from the app must read the stored profile back; the id is taken
    // from it rather than checked.
    val reloaded = ProfileIdentityProvider().apply { initialize(app) }.identity!!
    assertEquals(UserIdentity("profile", reloaded.id, "Ann", "Lee", "ann@example.org", true, false), reloaded)
    // The email reaches the templates under the user. prefix that TemplateStorage adds.
    assertEquals("ann@example.org", templates.getString("user.email", null))
    // Runs pending main-thread work so the login-state broadcast reaches the launcher and the tab
    // bar is rebuilt, turning tab 3 from Sign up into Profile.
    shadowOf(Looper.getMainLooper()).idle()
    val accountTab = launcher.findViewById<CustomTabBarView>(com.briterio.base.R.id.tabbar).getChildAt(3)
    assertEquals("Profile", accountTab.findViewById<TextView>(com.briterio.base.R.id.menuItemTitle).text)

    provider.unauthenticate()
    assertNull(provider.identity)
    // Signing out removes every user. template key.
    assertFalse(templates.all.keys.any { it.startsWith("user.") })
    var answer: Pair<Boolean, String?>? = null
    provider.authenticate(launcher) { ok, message -> answer = ok to message }
    // The callback must run before authenticate returns for this assert to see it.
    assertEquals(false to "No authentication support", answer)
  }

  @Test
  fun accountAndLoginDeepLinksOpenTheForm() {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    // Drains the intake start so that each deep link's started activity is checked on its own.
    shadowOf(app).nextStartedActivity // the intake of the first start
    for (host in listOf("account", "login")) {
      assertTrue(provider.canHandleDeepLink(launcher, Uri.parse("briterio://$host"), null))
      assertEquals(ProfileIntakeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
    // A host other than account or login is not claimed.
    assertFalse(provider.canHandleDeepLink(launcher, Uri.parse("briterio://home"), null))
  }

  @Test
  fun formIsPrefilledValidatedAndStored() {
    provider.storeProfile("Ann", null, "ann@example.org", false)
    val controller = Robolectric.buildActivity(ProfileIntakeActivity::class.java).setup()
    val form = controller.get()
    assertEquals("Ann", form.field(R.id.formFieldFirstName).text)
    assertEquals("ann@example.org", form.field(R.id.formFieldEmail).text)

    form.field(R.id.formFieldEmail).text = "not an email"
    // A malformed email keeps the form open and leaves the stored email unchanged.
    form.findViewById<android.view.View>(R.id.btnAccept).performClick()
    assertFalse(form.isFinishing)
    assertEquals("ann@example.org", provider.identity!!.email)

    form.field(R.id.formFieldEmail).text = ""
    form.findViewById<android.view.View>(R.id.btnPrivacyCheckbox).performClick()
    form.findViewById<android.view.View>(R.id.btnAccept).performClick()
    assertTrue(form.isFinishing)
    // After the checkbox click, the empty email is accepted and stored as null, and the opt-in
    // that the first store set to false now reads true.
    assertEquals(UserIdentity("profile", provider.identity!!.id, "Ann", null, null, true, false), provider.identity)
    // The refused attempt logged nothing, so only the view and the fill-in appear.
    assertEquals(listOf("profile_form_view", "profile_form_filled_in"), ShadowLog.getLogsForTag("Analytics").map { it.msg })
  }

  @Test
  fun intakeRequiresTheEmailAndIsShownOnce() {
    val intake = Robolectric.buildActivity(IntakeActivity::class.java).setup().get()
    assertTrue(intake.supportFragmentManager.fragments.single() is ProfileIntakeFragment)

    intake.findViewById<android.view.View>(R.id.btnAccept).performClick()
    // Accepting the empty intake form does not close it, so the intake requires the email.
    assertFalse(intake.isFinishing)
    intake.findViewById<android.view.View>(R.id.btnSkip).performClick()
    assertTrue(intake.isFinishing)
    assertNull(provider.identity)
    // Skipping closes the intake without a profile, and the provider then offers no more steps, so
    // the intake is shown only once.
    assertTrue(provider.getIntakeSteps(app).isEmpty())
  }
}
