/*
 * Defines every event the home lobby's action stream can carry. Objects mark events with no
 * payload, and data classes carry what their handlers need. In HomeViewModel, ActionToEffectMapper
 * creates some of these events, such as the follow-up markers, from other actions.
 */
package com.evdavio.feature.casino.ui.mvi.home

import casino2.CasinoLobbyParams
import app.casino.di.TagState
import app.cta3.GameLaunchTracking

sealed class HomeAction {
    object ScreenOpenedAction : HomeAction()

    object RefreshAction : HomeAction()

    object ObserveAccountAction : HomeAction()

    /**
     * The mapper sets the flag to true only when the user is logged in and the favourites feature
     * flag is enabled.
     */
    data class LoadCategoriesAction(val isFavouritesAvailable: Boolean) : HomeAction()

    /**
     * The mapper emits this marker right after each LoadCategoriesAction it receives.
     */
    object CategoriesLoadedAction : HomeAction()

    data class FilterUpdateAction(val tags: List<TagState>) : HomeAction()

    data class BannerClickAction(val position: Int) : HomeAction()

    data class LaunchCasinoGameAction(
        val id: Long,
        val title: String,
        val isDemoGame: Boolean,
        val launchLocation: String,
        val tracking: GameLaunchTracking,
    ) : HomeAction()

    object BackAction : HomeAction()

    object RetryAction : HomeAction()

    data class SetLobbyTypeAction(val lobbyParams: CasinoLobbyParams) : HomeAction()

    /**
     * This marker is emitted right after the SetLobbyTypeAction that triggers it.
     */
    object LobbyTypeSetAction : HomeAction()

    data class SearchTermEnteredAction(val searchTerm: String?) : HomeAction()

    object ClearSearchAction : HomeAction()

    object SecondLevelNavigationVisibilityAction : HomeAction()
}
