/*
 * Request body with a single required password string to check.
 */
package com.evdavio.apiclient.data.models.account

class CheckPasswordRequestModel(
    val password: String
)
