package app.eventdetail

import app.braratro.ui.Keyed
import app.home.topappbar.HomeTopAppBarUiState
import app.topbar.TopAppBarState

/**
 * components are drawn in list order; only BraraTroUiState and EventOverviewUiState entries render
 * anything.
 */
data class EventUiState(
	val linkToOpen: String,
	val topAppBarUiState: HomeTopAppBarUiState,
	val components: List<Keyed>,
)

// Carries the latest top bar state over into the event screen state.
internal val withTopAppBarState: (EventUiState, TopAppBarState) -> EventUiState = { old, topAppBarState ->
	old.copy(
		topAppBarUiState = old.topAppBarUiState.copy(
			topAppBarState.balance,
			topAppBarState.bonusBalance,
			topAppBarState.isLoggedIn,
			topAppBarState.hasUnreadMessage,
		),
	)
}
