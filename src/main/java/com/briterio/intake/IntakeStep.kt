package com.briterio.intake

/**
 * A page of the intake, shown by IntakeActivity in the order of [order].
 */
data class IntakeStep(
  val order: Int,
  val mandatory: Boolean,
  val fullScreen: Boolean,
  val fragment: Class<out IntakeFragment>
)
