/*
 * Status response whose restriction list stays null when no payload is given.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel

class RestrictionsModel(
  val payload: List<RestrictionPayloadModel>? = null
) : StatusBaseModel()
