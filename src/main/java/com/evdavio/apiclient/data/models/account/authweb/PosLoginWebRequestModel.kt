/*
 * Groups an authentication id, a forgery state id and an action for a web login request.
 */
package com.evdavio.apiclient.data.models.account.authweb

data class PosLoginWebRequestModel(
    val authenticationId: String,
    val forgeryStateId: String,
    val action: String
)
