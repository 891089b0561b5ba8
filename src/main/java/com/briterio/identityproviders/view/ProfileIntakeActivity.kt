package com.briterio.identityproviders.view

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.briterio.base.view.CoreActivity
import com.briterio.identityProvider.profile.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener

/**
 * A small helper activity so the profile form can be started from anywhere
 */
class ProfileIntakeActivity : CoreActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.profile_intake_activity)

    val fragment = ProfileIntakeFragment()
    fragment.userVisibleHint = true

    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

    // Pad the container below the status bar and above the keyboard
    Insetter.setOnApplyInsetsListener(
      findViewById<View>(R.id.container),
      OnApplyInsetsListener { view, insets, _ ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Left and right keep the layout's padding. The bottom takes only the keyboard inset,
        // which is zero while the keyboard is hidden.
        view.setPadding(view.paddingLeft, top, view.paddingRight, ime.bottom)
      }
    )
  }
}
