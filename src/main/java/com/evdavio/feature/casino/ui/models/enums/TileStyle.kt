package com.evdavio.feature.casino.ui.models.enums

/**
 * A game tile's style, from the API's tileStyle number (the rows colour tiles by position: None first).
 */
enum class TileStyle(val value: Int) {
    None(0),
    Exclusive(1);

    companion object {
        /** An unknown number shows the plain tile. */
        fun findByValue(value: Int): TileStyle = values().firstOrNull { it.value == value } ?: None
    }
}
