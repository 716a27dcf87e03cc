/*
 * Carries a new password together with a code and username for a password update request.
 */
package com.evdavio.apiclient.data.models.account

class UpdatePasswordRequestModel(
        val password: String,
        val code: String,
        val username: String
)
