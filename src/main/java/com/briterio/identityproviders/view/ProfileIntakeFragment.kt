/*
 * Shows the profile form, prefilled from the stored identity, and lets the visitor skip it or save
 * it through ProfileIdentityProvider. Both buttons first record that the intake was shown, then
 * move to the next intake page, or finish the hosting activity when moveToNextPage returns false.
 * Saving happens only after validateForm passes.
 */
package com.briterio.identityproviders.view

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import co.novemberfive.android.ui.util.onClick
import com.briterio.base.analytics.Analytics
import com.briterio.identityProvider.profile.R
import com.briterio.identityProvider.profile.databinding.ProfileIntakeFragmentBinding
import com.briterio.identityprovider.IdentityProviderManager
import com.briterio.identityproviders.ProfileIdentityProvider
import com.briterio.intake.IntakeFragment
import com.briterio.intake.view.IntakeActivity
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener

/**
 * Intake form where the visitor can store his profile (identity)
 */
class ProfileIntakeFragment : IntakeFragment(R.layout.profile_intake_fragment) {

  private val profileIdentityProvider by lazy {
    IdentityProviderManager[ProfileIdentityProvider::class] as ProfileIdentityProvider?
  }

  private lateinit var binding: ProfileIntakeFragmentBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = ProfileIntakeFragmentBinding.bind(view)

    // The provider is nullable, and when the manager returns none, nothing is prefilled, marked
    // shown or saved, because every use goes through a safe call.
    val identityProvider =
      IdentityProviderManager[ProfileIdentityProvider::class] as ProfileIdentityProvider?

    binding.btnPrivacyCheckbox.onClick {
      // The checkbox state lives in isSelected, which becomes the email marketing consent on save.
      binding.btnPrivacyCheckbox.isSelected = !binding.btnPrivacyCheckbox.isSelected
    }

    identityProvider?.identity?.let {
      binding.formFieldFirstName.text = it.firstName ?: ""
      binding.formFieldLastName.text = it.lastName ?: ""
      binding.formFieldEmail.text = it.email ?: ""
      binding.btnPrivacyCheckbox.isSelected = it.emailMarketingOptIn
    }

    binding.btnSkip.onClick {
      identityProvider?.setIntakeShown()

      if (!moveToNextPage()) {
        activity?.finish()
      }
    }

    binding.btnAccept.onClick {
      // The intake is marked shown before validation, so a rejected submit still stops the step
      // from being offered again.
      identityProvider?.setIntakeShown()

      onAcceptClicked(identityProvider)
    }

    Analytics.getAnalytics().trackProfileFormView()

    Insetter.setOnApplyInsetsListener(view, OnApplyInsetsListener { _, insets, _ ->
      binding.guidelineTop.setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    })
  }

  private fun validateForm(): Boolean {
    // For example, the text abc that fails isValid is rejected in both hosts, while an empty field
    // that fails it is rejected only inside IntakeActivity.
    if (!binding.formFieldEmail.isValid) {
      // Outside the intake, a missing email is accepted
      if (activity is IntakeActivity || binding.formFieldEmail.text.isNotEmpty()) {
        return false
      }
    }

    return true
  }

  private fun onAcceptClicked(profileIdentityProvider: ProfileIdentityProvider?) {
    // ifEmpty turns empty fields into null, so accepting an all-empty form stores no identity and
    // leaves the provider unauthenticated.
    if (validateForm()) {
      Analytics.getAnalytics().trackProfileFormFilledIn()

      // Save data
      profileIdentityProvider?.storeProfile(
        binding.formFieldFirstName.text.ifEmpty { null },
        binding.formFieldLastName.text.ifEmpty { null },
        binding.formFieldEmail.text.ifEmpty { null },
        binding.btnPrivacyCheckbox.isSelected
      )

      // Continue
      if (!moveToNextPage()) {
        activity?.finish()
      }
    }
  }
}
