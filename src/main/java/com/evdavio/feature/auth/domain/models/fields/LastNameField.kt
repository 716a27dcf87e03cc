/*
 * Holds the last-name text for registration, empty by default.
 */
package com.evdavio.feature.auth.domain.models.fields

data class LastNameField(
    val value: String = "",
) : RegistrationField()
