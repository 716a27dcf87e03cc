/*
 * Declares string keys for sign-up fields as constants on an interface's companion object, usable
 * without any instance.
 */
package com.evdavio.signup.domain.entities

interface SignUpField {
    companion object {
        const val FIELD_COUNTRY = "country"
        const val FIELD_COUNTRY_STATE = "state"
        const val FIELD_MARKETING_PREFERENCES = "marketingPreferences"
        const val FIELD_TERMS_CONDITIONS = "termsConditions"
        const val FIELD_ADDRESS_FINDER = "brimeTix"
    }
}
