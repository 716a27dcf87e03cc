/*
 * Holds one bottom bar entry: which kind of item it is, its label and call to action, its display
 * state and its per-section positions. Type ties each item kind to the string key the server
 * sends, and Type[key] resolves that key. Adding a new kind therefore only needs a new entry with
 * its key. positions is internal, so only this module can read it.
 */
package com.evdavio.bottombar.data.model

import app.parcel2.CallToAction

data class BottomBarItem(
    val type: Type = Type.UNKNOWN,
    val label: String = "",
    val cta: CallToAction = CallToAction(0),
    val isActive: Boolean = true,
    val badgeCounter: Int = 0,
    val tooltipMessage: String = "",
    internal val positions: Map<Section, Int> = mapOf(),
) {
    enum class Type(val key: String) {
        AVIATOR("sport-431839410"),
        BACCARAT("baccarat"),
        JALVEDOR("jalvedor"),
        BINGO("bingo"),
        BLACKJACK("blackjack"),
        CASHOUT("cashout"),
        CASINO("casino"),
        CRACK_THE_CODE("crack-the-code"),
        DOWNLOAD_THE_APP("download-app"),
        GAMES("games"),
        GAME_SHOWS("game-shows"),
        HOME("home"),
        INPLAY("inplay"),
        INSTANT_WIN("instant-win"),
        INSTANTS("instants"),
        JACKPOT("jackpot"),
        LIGHTNING_ROULETTE("lightning_roulette"),
        LOGIN("login"),
        MENU("menu"),
        MENU_AND_SEARCH("menu-and-search"),
        MENU_CHAT("menu-chat"),
        OFFERS("offers"),
        OPEN_BETS("open-bets"),
        REFER_A_FRIEND("raf"),
        RAFFLE("raffle"),
        REGISTER("register"),
        ROULETTE("roulette"),
        SLINGO("slingo"),
        SLOTS("slots"),
        SPORTS("sports"),
        VIP("vip"),

        RENMEREL("sport-1042000"),
        /**
         * This is the fallback for any key that no other entry matches, so a lookup never throws
         * on unknown server keys.
         */
        UNKNOWN("");

        companion object {
            @JvmStatic
            operator fun get(key: String): Type {
                // The lookup scans entries in declaration order. For example, Type["slots"]
                // returns SLOTS, and Type["tennis"] returns UNKNOWN.
                return entries.find { it.key == key } ?: UNKNOWN
            }
        }
    }
}
