/*
 * One restriction entry, with id -1 and empty strings as defaults.
 */
package com.evdavio.apiclient.data.models.account.kyc

class RestrictionPayloadModel(
  val id: Int = -1,
  val name: String = "",
  val value: Boolean = false,
  val text: String = ""
)
