/*
 * Three placements for the bonus code input: top, bottom, or hidden.
 */
package com.evdavio.feature.offers.data.model

enum class BonusCodeInputPosition {
    TOP,

    BOTTOM,

    OFF
}
