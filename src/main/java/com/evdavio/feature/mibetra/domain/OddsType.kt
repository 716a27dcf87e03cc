package com.evdavio.feature.mibetra.domain

/**
 * The odds formats: [value] is the id the account's priceFormat and the ODDS_TYPE setting hold
 * (decimal is 2, OddsConstants.DECIMAL_PLACES); [index] is the row of the settings spinner
 * (odds_array: fractions, decimal, american), -1 for the formats it does not offer.
 */
enum class OddsType(val value: Int, val index: Int) {
    FRACTIONS(1, 0),
    DECIMAL_PLACES(2, 1),
    AMERICAN(3, 2),
    EUROPEAN(4, -1),
    CHANGING(5, -1);

    companion object {
        /** An unknown id falls back to decimal, the default format. */
        @JvmStatic
        fun fromId(id: Int): OddsType = entries.firstOrNull { it.value == id } ?: DECIMAL_PLACES

        @JvmStatic
        fun fromSerialNumber(index: Int): OddsType = entries.firstOrNull { it.index == index } ?: DECIMAL_PLACES
    }
}
