/*
 * Request body carrying the new and the old password, both required.
 */
package com.evdavio.apiclient.data.models.account

class ChangePasswordRequestModel(
    val newPassword: String,
    val oldPassword: String
)
