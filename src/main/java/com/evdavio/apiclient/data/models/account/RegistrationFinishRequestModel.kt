/*
 * Request body pairing an authOperationToken with a code to finish registration.
 */
package com.evdavio.apiclient.data.models.account

class RegistrationFinishRequestModel(
    val authOperationToken: String,
    val code: String,
)
