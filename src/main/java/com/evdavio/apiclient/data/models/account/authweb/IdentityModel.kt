/*
 * Holds a person's identity details. Every field defaults to an empty string, and only
 * emailVerified may be null.
 */
package com.evdavio.apiclient.data.models.account.authweb

data class IdentityModel(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val sex: String = "",
    val countryIsoCode: String = "",
    val emailVerified: String? = ""
)
