/*
 * Lists the sections an item can hold a position in; each key must equal the string the response
 * uses in its positions map.
 */
package com.evdavio.bottombar.data.model

enum class Section(internal val key: String) {
    DEFAULT("otherSections"),
    IN_PLAY("inPlay"),
    LIVE_CASINO("casino::live-casino"),
    OFFERS("offers"),
    SPORTS("sports"),

    CASINO("casino::default"),
    CASINO_BINGO("casino::bingo"),
    CASINO_SLINGO("casino::slingo"),
    CASINO_SLOTS("casino::slots"),
    CASINO_HOME("casino::home"),
}
