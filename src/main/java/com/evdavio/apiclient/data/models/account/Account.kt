package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Account model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Account(
    @JsonProperty("account") val account: AccountModel? = null,
    @JsonProperty("account_token") val accountToken: CreateAccountTokenModel? = null
) : StatusBaseModel() {

}
