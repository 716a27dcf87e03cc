/*
 * Request body for a password reset, identified only by username.
 */
package com.evdavio.apiclient.data.models.account

class ResetPasswordRequestModel(val username: String)
