/*
 * Holds a checkbox state and an error flag, both false by default.
 */
package com.evdavio.feature.auth.domain.models.fields

data class MarketingField(
    val isChecked: Boolean = false,
    val error: Boolean = false,
) : RegistrationField()
