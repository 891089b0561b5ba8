/*
 * Base class for the sources of the visitor's identity. The manager calls initialize once at app
 * start and collects getIntakeSteps, ItemLink asks canHandleDeepLink, and isConditionMet reads
 * authenticated.
 */
package com.briterio.identityprovider

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.briterio.intake.IntakeStep

/**
 * A source of the visitor's identity, registered with the IdentityProviderManager.
 */
abstract class IdentityProvider {

  abstract var title: String
  abstract var description: String
  abstract val identity: UserIdentity?
  abstract val priority: Int
  abstract val showInSettings: Boolean
  abstract val showInSettingsAsProfile: Boolean
  abstract val authenticated: Boolean

  open fun initialize(context: Context) {}

  open fun getIntakeSteps(context: Context): List<IntakeStep> = emptyList()

  /**
   * The outcome arrives through the callback as a success flag and a message.
   */
  abstract fun authenticate(activity: Activity, callback: (Boolean, String?) -> Unit)

  abstract fun unauthenticate()

  /** True when this provider takes the deep link. */
  open fun canHandleDeepLink(context: Context, uri: Uri, options: Bundle?): Boolean = false
}
