package com.evdavio.feature.mibetra.domain

import mibetra.OddsConstants

/**
 * The odds formats MibeTra can show. [value] is the price format id the server and the stored
 * ODDS_TYPE use; [index] is the row of the format in the settings spinner.
 */
enum class OddsType(val value: Int, val index: Int) {
    AMERICAN(3, 2),
    FRACTIONS(1, 0),
    DECIMAL_PLACES(OddsConstants.DECIMAL_PLACES, 1),
    EUROPEAN(4, 3),
    CHANGING(5, 4);

    companion object {
        /** An unknown id falls back to decimal odds, the default format. */
        fun fromId(id: Int): OddsType = entries.firstOrNull { it.value == id } ?: DECIMAL_PLACES

        fun fromSerialNumber(index: Int): OddsType = entries.firstOrNull { it.index == index } ?: DECIMAL_PLACES
    }
}
