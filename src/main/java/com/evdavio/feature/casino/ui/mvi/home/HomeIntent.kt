/*
 * Lists the events that the home screen raises. Most of them mirror a HomeAction with the same
 * payload. Filter updates carry an ArrayList here, while the matching action takes any List.
 */
package com.evdavio.feature.casino.ui.mvi.home

import casino2.CasinoLobbyParams
import app.casino.di.TagState
import app.cta3.GameLaunchTracking

sealed class HomeIntent {
    object ScreenOpenedIntent : HomeIntent()

    data class FiltersUpdateIntent(val tags: ArrayList<TagState>) : HomeIntent()

    data class OnBannerClickIntent(val position: Int) : HomeIntent()

    /**
     * isDemoGame defaults to false here, while LaunchCasinoGameAction requires it to be given.
     */
    data class LaunchCasinoGameIntent(
        val id: Long,
        val title: String,
        val isDemoGame: Boolean = false,
        val launchLocation: String,
        val tracking: GameLaunchTracking
    ) : HomeIntent()

    object RefreshIntent : HomeIntent()

    object BackIntent : HomeIntent()

    object RetryIntent : HomeIntent()

    data class SearchTermEnteredIntent(val searchTerm: String?) : HomeIntent()

    object ObserveAccountIntent : HomeIntent()

    object ClearSearchIntent : HomeIntent()

    data class SetLobbyTypeIntent(val lobbyParams: CasinoLobbyParams) : HomeIntent()
}
