/*
 * A process-wide registry that keeps one provider per concrete class, in registration order. It
 * runs the providers' setup, gathers their intake steps and signals login changes within the app.
 */
package com.briterio.identityprovider

import android.content.Context
import android.content.Intent
import com.briterio.intake.IntakeStep
import kotlin.reflect.KClass

/**
 * The registered identity providers, one per class.
 */
object IdentityProviderManager {

  const val ACTION_LOGIN_STATE_CHANGED = "com.briterio.identityprovider.LOGIN_STATE_CHANGED"

  private val registered = LinkedHashMap<KClass<out IdentityProvider>, IdentityProvider>()

  val providers: Collection<IdentityProvider>
    get() = registered.values

  fun register(provider: IdentityProvider) {
    // Registering a second instance of a class replaces the first but keeps the original position.
    registered[provider::class] = provider
  }

  fun initialize(context: Context) = providers.forEach { it.initialize(context) }

  operator fun get(type: KClass<out IdentityProvider>): IdentityProvider? = registered[type]

  /** The steps that the providers offer, in their order. */
  fun getIntakeSteps(context: Context): List<IntakeStep> =
    providers.flatMap { it.getIntakeSteps(context) }.sortedBy { it.order }

  /** Tells the app, and nothing outside it, that a provider's login state changed. */
  fun broadcastLoginStateChanged(context: Context) {
    context.sendBroadcast(Intent(ACTION_LOGIN_STATE_CHANGED).setPackage(context.packageName))
  }
}
