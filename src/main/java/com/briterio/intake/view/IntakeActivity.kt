/*
 * Shows the providers' intake steps one at a time as fragments that replace the content view. It
 * moves to the next step when moveToNextPage is called.
 */
package com.briterio.intake.view

import android.os.Bundle
import com.briterio.base.view.CoreActivity
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.intake.IntakeStep

/**
 * Shows the identity providers' intake steps one after the other.
 */
class IntakeActivity : CoreActivity() {

  private var steps: List<IntakeStep> = emptyList()
  private var position = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    steps = IdentityProviderManager.getIntakeSteps(this)
    // On recreation the fragment manager restores the fragment already shown, so no step is added;
    // with no steps the activity closes.
    if (savedInstanceState == null && !showStep()) {
      finish()
    }
  }

  fun moveToNextPage(): Boolean {
    position++
    return showStep()
  }

  private fun showStep(): Boolean {
    val step = steps.getOrNull(position) ?: return false
    // Each step's fragment class needs a no-argument constructor, or newInstance throws.
    val fragment = step.fragment.getDeclaredConstructor().newInstance()
    supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    return true
  }
}
