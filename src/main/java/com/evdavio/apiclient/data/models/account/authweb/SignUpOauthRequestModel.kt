/*
 * Three required strings with no defaults, so callers must supply each.
 */
package com.evdavio.apiclient.data.models.account.authweb

data class SignUpOauthRequestModel(
    val authenticationId: String,
    val forgeryStateId: String,
    val action: String
)
