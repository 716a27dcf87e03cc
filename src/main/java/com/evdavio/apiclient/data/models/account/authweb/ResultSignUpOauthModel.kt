/*
 * Pairs an identity-provider string with an IdentityModel, both defaulted.
 */
package com.evdavio.apiclient.data.models.account.authweb

data class ResultSignUpOauthModel(
    val identityProvider: String = "",
    val identity: IdentityModel = IdentityModel()
)
