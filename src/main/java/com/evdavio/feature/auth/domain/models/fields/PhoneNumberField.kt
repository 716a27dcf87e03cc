/*
 * Pairs a country value and a number value with validation status for phone entry. By default,
 * validation is not running, the field counts as valid and there is no error text.
 */
package com.evdavio.feature.auth.domain.models.fields

data class PhoneNumberField(
    val country: Country = Country(),
    val phoneNumber: Number = Number(),
    val validationInProgress: Boolean = false,
    val fieldIsValid: Boolean = true,
    val errorText: String? = null,
) : RegistrationField() {
    /**
     * Separate wrapper types keep the country and number strings from being swapped.
     */
    data class Country(
        val value: String = "",
    )

    data class Number(
        val value: String = "",
    )
}
