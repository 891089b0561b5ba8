package com.briterio.intake

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.briterio.intake.view.IntakeActivity

/**
 * A page of the intake.
 */
open class IntakeFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

  /** Shows the next intake step; false outside IntakeActivity or after the last step. */
  fun moveToNextPage(): Boolean = (activity as? IntakeActivity)?.moveToNextPage() ?: false
}
