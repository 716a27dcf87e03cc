/*
 * Holds an account's personal details, nesting the phone, email and address models, as read from
 * JSON.
 */
package com.evdavio.apiclient.data.models.account.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown keys are skipped, and absent ones fall back to empty defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountDetailsPayloadModel(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val username: String = "",
    val mobilePhone: MobilePhoneDetailsModel = MobilePhoneDetailsModel(),
    val email: EmailDetailsModel = EmailDetailsModel(),
    val nationality: String = "",
    val address: AddressDetailsModel = AddressDetailsModel(),
)
