package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Login complete account response object.
 *
 * @property accountToken the [CreateAccountTokenModel] model instance.
 * @property account the [AccountModel] model instance
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountResponse(
    @JsonProperty("account") val account: AccountModel? = null,
    @JsonProperty("account_token") val accountToken: CreateAccountTokenModel? = null
) : StatusBaseModel()
