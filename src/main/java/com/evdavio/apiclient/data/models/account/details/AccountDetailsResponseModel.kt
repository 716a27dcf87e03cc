/*
 * Wraps the account details payload in a response type extending StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.details

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A missing payload gives an all-empty payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountDetailsResponseModel(
    val payload: AccountDetailsPayloadModel = AccountDetailsPayloadModel(),
) : StatusBaseModel()
