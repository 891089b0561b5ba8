/*
 * Keeps a visitor profile (first name, last name, email, marketing consent) in private
 * SharedPreferences and exposes it as the identity of a provider that never authenticates
 * remotely. initialize must run first, because it captures the application context that every
 * preference read and write uses, and then builds the cached identity with loadIdentity.
 * storeProfile writes the fields, reloads the identity and template variables, and broadcasts a
 * login state change; unauthenticate reuses it with nulls. The intake step is offered only while
 * setIntakeShown has not run and the profileInIntake resource is true.
 */
package com.briterio.identityproviders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.navigation.TemplateStorage
import com.briterio.identityprovider.IdentityProvider
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityprovider.UserIdentity
import com.briterio.identityproviders.view.ProfileIntakeActivity
import com.briterio.identityproviders.view.ProfileIntakeFragment
import com.briterio.intake.IntakeStep

/**
 * Identity provider for a simple form that stores this directly, I.E. the data is stored on device.
 */
class ProfileIdentityProvider : IdentityProvider() {

  override lateinit var title: String
  override lateinit var description: String

  /**
   * This is set by initialize, and reading it earlier throws, so sharedPrefs, storeProfile and
   * getIntakeSteps need initialize to have run.
   */
  private lateinit var context: Context
  private var _identity: UserIdentity? = null
  override val identity: UserIdentity?
    get() = _identity

  private val sharedPrefs: SharedPreferences
    get() {
      // The preference file is looked up on each access under the class name, so every instance
      // reads the same file.
      return context.getSharedPreferences(this.javaClass.name, Context.MODE_PRIVATE)
    }

  override val priority: Int
    get() = 30

  override val showInSettings: Boolean
    get() = false

  override val showInSettingsAsProfile: Boolean
    get() = true

  override val authenticated: Boolean
    get() = identity != null

  override fun initialize(context: Context) {
    super.initialize(context)

    this.context = context.applicationContext

    loadIdentity()
  }

  override fun getIntakeSteps(context: Context): List<IntakeStep> {

    val shown = sharedPrefs.getBoolean(KEY_INTAKE_SHOWN, false)

    if (!shown && context.resources.getBoolean(R.bool.profileInIntake)) {
      return listOf(IntakeStep(350, true, true, ProfileIntakeFragment::class.java))
    }

    return emptyList()
  }

  override fun authenticate(activity: Activity, callback: (Boolean, String?) -> Unit) {
    // Nothing to authenticate: the profile is only stored on device
    callback(false, "No authentication support")
  }

  override fun unauthenticate() {
    // Passing null to putString removes those keys, so loadIdentity then yields a null identity
    // and authenticated becomes false.
    storeProfile(null, null, null, false)
  }

  override fun canHandleDeepLink(context: Context, uri: Uri, options: Bundle?): Boolean {
    // For example, a link whose host is login opens the form and reports it handled, while other
    // hosts fall back to the base class.
    if (uri.host == "account" || uri.host == "login") {
      context.startActivity(Intent(context, ProfileIntakeActivity::class.java))
      return true
    }

    return super.canHandleDeepLink(context, uri, options)
  }

  fun storeProfile(
    firstName: String?,
    lastName: String?,
    email: String?,
    marketingConsent: Boolean
  ) {
    sharedPrefs
      .edit()
      .putString(KEY_FIRSTNAME, firstName)
      .putString(KEY_LASTNAME, lastName)
      .putString(KEY_EMAIL, email)
      .putBoolean(KEY_MARKETING_CONSENT, marketingConsent)
      .apply()

    // apply writes to disk in the background but updates the in-memory values at once, so this
    // reload already sees the new fields.
    loadIdentity()

    IdentityProviderManager.broadcastLoginStateChanged(context)
  }

  private fun loadIdentity() {
    val firstName = sharedPrefs.getString(KEY_FIRSTNAME, null)
    val lastName = sharedPrefs.getString(KEY_LASTNAME, null)
    val email = sharedPrefs.getString(KEY_EMAIL, null)
    val marketingOptIn = sharedPrefs.getBoolean(KEY_MARKETING_CONSENT, false)

    // Consent alone does not create an identity: with all three text fields null the identity is
    // null, even when consent is true.
    _identity =
      if (firstName != null || lastName != null || email != null)
        UserIdentity(
          IDENTITY_PROVIDER,
          CoreApp.from(context).generatedUUID,
          firstName = firstName,
          lastName = lastName,
          email = email,
          emailMarketingOptIn = marketingOptIn,
          smsMarketingOptIn = false
        )
      else null

    // Store profile in default storage for downstream usage
    TemplateStorage.sharedInstance(context).apply {
      // These are cleared first so values from a removed or changed profile do not stay in
      // template storage.
      removeUserIdentityVariables()
      _identity?.let { addTemplateVariables(it) }
    }
  }

  fun setIntakeShown() {
    sharedPrefs
      .edit()
      .putBoolean(KEY_INTAKE_SHOWN, true)
      .apply()
  }

  companion object {
    const val IDENTITY_PROVIDER = "profile"

    private const val KEY_FIRSTNAME = "Profile.Firstname"
    private const val KEY_LASTNAME = "Profile.Lastname"
    private const val KEY_EMAIL = "Profile.Email"
    private const val KEY_MARKETING_CONSENT = "Profile.Marketing.Consent"
    private const val KEY_INTAKE_SHOWN = "Intake.Shown"
  }
}
