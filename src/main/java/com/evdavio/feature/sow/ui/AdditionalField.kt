/*
 * Wraps one edited value per variant: source or amount as text, frequency as a nullable Int.
 */
package com.evdavio.feature.sow.ui

sealed interface AdditionalField {
    data class SourceField(val value: String) : AdditionalField

    data class AmountField(val value: String) : AdditionalField

    data class FrequencyField(val value: Int?) : AdditionalField
}
