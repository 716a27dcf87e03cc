/*
 * Request body that starts SMS registration; the mobile number is required and cannot be null.
 */
package com.evdavio.apiclient.data.models.account

class SmsRegistrationStartRequestModel(
    val mobileNumber: String
)
