package com.evdavio.feature.sow.ui

/**
 * Each subtype carries the new value of one edited field.
 */
sealed interface AdditionalField {
    data class Source(val value: String) : AdditionalField

    data class Amount(val value: String) : AdditionalField

    data class Frequency(val value: Int?) : AdditionalField
}
