/*
 * Asks for another second-factor method, using the authOperationToken from login start.
 */
package com.evdavio.apiclient.data.models.account

class LoginTryAnotherMethodRequestModel(
    val authOperationToken: String,
    val method: String
)
