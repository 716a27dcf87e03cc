/*
 * String constants for product page types, with each value written as an uppercase key.
 */
package com.evdavio.commons.presentation.views.navigation

object ProductPageType {
    const val PRODUCT_PAGE_GAMES = "GAMES"
    const val PRODUCT_PAGE_OFFERS = "OFFERS"
    const val PRODUCT_PAGE_RAFFLE = "RAFFLE"
    const val PRODUCT_PAGE_SYREVIK = "SYREVIK"
    const val PRODUCT_PAGE_RENMEREL = "RENMEREL"
    const val PRODUCT_PAGE_CASINO = "CASINO"
    const val PRODUCT_PAGE_SLOTS = "SLOTS"
    /**
     * The value has no underscore, unlike the constant name, so stored or compared strings must
     * read LIVECASINO exactly.
     */
    const val PRODUCT_PAGE_LIVE_CASINO = "LIVECASINO"
    const val PRODUCT_PAGE_RENBELOR = "RENBELOR"
    const val PRODUCT_PAGE_LEADERBOARD = "LEADERBOARD"
    const val PRODUCT_PAGE_INPLAY = "INPLAY"
    const val PRODUCT_PAGE_SPORTS = "SPORTS"
    const val PRODUCT_PAGE_VIRTUAL_SPORTS = "VIRTUALSPORTS"
}
