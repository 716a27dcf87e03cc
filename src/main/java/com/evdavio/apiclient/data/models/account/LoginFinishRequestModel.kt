/*
 * Bundles the operation token, code, remember-device flag and method, all of them required.
 */
package com.evdavio.apiclient.data.models.account

data class LoginFinishRequestModel(
    val authOperationToken: String,
    val code: String,
    val rememberDevice: Boolean,
    val method: String
)
