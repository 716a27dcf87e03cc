/*
 * Maps component name strings to enum entries, with each entry keeping its string in value. The
 * companion finds entries by exact string match and returns UNKNOWN when no entry matches.
 */
package com.evdavio.apiclient.data.enums

enum class ComponentType(val value: String) {
    BANNER("BannerComponent"),
    BET_BOOST("BraraTroComponent"),
    BINGO_GAMES_LIST("BingoGamesListComponent"),
    CURRENT_CATEGORY_GAMES("CurrentCategoryGamesComponent"),
    FEATURED("FeaturedComponent"),
    CASINO_SLIDER_COMPONENT("CasinoSliderComponent"),
    CASINO_FAVOURITES_COMPONENT("FavoriteGamesComponent"),
    GAMES_LIST("GamesListComponent"),
    IN_PLAY_WIDGET("InPlayWidgetComponent"),
    LIVE_CASINO_GAMES_LIST("LiveCasinoGamesListComponent"),
    LUCKY_DIP("SyreVikComponent"),
    NAVIGATION("NavigationComponent"),
    PRICE_IT_UP("PriceItUpComponent"),
    RECENTLY_PLAYED_GAMES("RecentlyPlayedGamesComponent"),
    RECOMMENDED_GAMES("RecommendedGamesComponent"),
    TRENDING_BETS("TrendingBetsComponent"),
    /**
     * Because this value is empty, from("") finds UNKNOWN by a normal match and contains("")
     * returns true.
     */
    UNKNOWN(""),
    UPCOMING_RACES("UpcomingRacesComponent"),
    UPSELL("UpsellMarketComponent"),
    VIDEO_GAMES_LIST("VideoGamesListComponent"),
    WIDGET("WidgetComponent");

    companion object {
        fun contains(value: String): Boolean {
            // Scans all entries with case-sensitive equality, so "bannercomponent" returns false.
            return values().any { it.value == value }
        }

        fun from(value: String): ComponentType {
            // Returns UNKNOWN, never null, when nothing matches, so from("X") gives UNKNOWN.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
