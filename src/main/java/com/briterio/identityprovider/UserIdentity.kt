/*
 * Data class equality compares all seven fields, which the whole-value asserts in the tests need.
 */
package com.briterio.identityprovider

data class UserIdentity(
  val provider: String,
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val emailMarketingOptIn: Boolean,
  val smsMarketingOptIn: Boolean
)
