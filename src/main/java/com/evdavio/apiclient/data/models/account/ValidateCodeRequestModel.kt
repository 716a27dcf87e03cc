/*
 * Pairs a code with a username for a code validation request.
 */
package com.evdavio.apiclient.data.models.account

class ValidateCodeRequestModel(
        val code: String,
        val username: String
)
