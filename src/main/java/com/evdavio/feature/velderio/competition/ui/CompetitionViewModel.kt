/*
 * Builds and publishes the screen state for one sport's competition page through a single
 * StateFlow. At start it fetches the title and tab list for sportId and keeps the top app bar
 * fields in step with a logged-in-aware flow. It also watches its own state for the selected tab.
 * A featured tab loads widgets once, and any other tab maps its content into collapsing groups of
 * links. updateSelectedTab only changes the selected flags, and that watcher does the loading.
 */
package com.evdavio.feature.velderio.competition.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di4.CompetitionUiState
import app.home.topappbar.HomeTopAppBarUiState
import competition.usecase.CompetitionRepositoryHolder
import competition.usecase.CompetitionSourceHolder
import competition.usecase.GetFeaturedWidgetsUseCase
import app.velderio.tabs.VelderioTopBarTab
import app.topbar.FlowTopAppBarStateUseCase as TopAppBarStateUseCase
import account.inbox.LoggedInStateFlow
import menu.collapsing.CollapsingGroupItem
import menu.collapsing.CollapsingItem
import menu.collapsing.CollapsingLink
import menu.collapsing.LocalImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompetitionViewModel(
	sportId: Long,
	flowTopAppBarStateUseCase: TopAppBarStateUseCase,
	private val getFeaturedWidgetsUseCase: GetFeaturedWidgetsUseCase,
	getMeetingLevelForSportUseCase: CompetitionRepositoryHolder,
	getSportTabContentUseCase: CompetitionSourceHolder,
) : ViewModel() {

	/**
	 * The state starts from initialState, so isLoading is true until a tab's content arrives.
	 */
	private val _uiState = MutableStateFlow(initialState)
	val uiState: StateFlow<CompetitionUiState> = _uiState.asStateFlow()

	init {
		viewModelScope.launch {
			// If getMeetingLevel returns null, the title and tabs stay empty, no tab is ever
			// selected, and the tab-content pipeline never emits.
			val title = getMeetingLevelForSportUseCase.getMeetingLevel(competitionId = sportId)

			title?.let { t ->
				_uiState.update {
					// selected is taken from isDefault, so storing the tabs here also starts
					// loading of the default tab; featured is true only for a tab titled exactly
					// "Featured".
					it.copy(
						title = title.title,
						velderioTopBarTabs = t.tabs
							.map { tab ->
								VelderioTopBarTab(
									title = tab.title,
									key = tab.key,
									url = tab.url,
									selected = tab.isDefault,
									featured = tab.title == "Featured"
								)
							}
					)
				}
			}
		}

		flowTopAppBarStateUseCase.getTopAppBarState(
			flowLoggedInState = LoggedInStateFlow(flowTopAppBarStateUseCase.flowLoggedInStateUseCase.getLoggedInState())
		).onEach { topAppBarUiState ->
			_uiState.update {
				// Only these four fields are replaced, so hasUnreadMail and showBack keep
				// their current values.
				it.copy(
					topAppBarUiState = it.topAppBarUiState.copy(
						balance = topAppBarUiState.balance,
						funds = topAppBarUiState.bonusBalance,
						loggedIn = topAppBarUiState.isLoggedIn,
						numberOfVerificationWarnings = topAppBarUiState.numberOfWarnings
					),
					isLoading = it.isLoading
				)
			}
		}.launchIn(viewModelScope)

		// Loads the content of the selected tab each time the selection changes
		_uiState
			.mapNotNull { state -> state.velderioTopBarTabs.find { it.selected } }
			.distinctUntilChanged()
			.onEach { selectedTab ->
				if (selectedTab.featured) {
					// Widgets already loaded are kept, so returning to the featured tab does not
					// fetch again. Tabs are compared by value, so reselecting the same tab emits
					// nothing.
					if (!uiState.value.widgets.isNullOrEmpty()) {
						return@onEach
					}

					_uiState.update { it.copy(isLoading = true) }
					// The fetch runs in its own coroutine, so onEach returns at once; switching
					// tabs meanwhile does not cancel it, and its result still lands in widgets.
					viewModelScope.launch {
						val widgets = getFeaturedWidgetsUseCase.invoke(baseUrl = selectedTab.url)
						_uiState.update { it.copy(widgets = widgets, isLoading = false) }
					}
					return@onEach
				}

				// Content for a non-featured tab is fetched again every time that tab becomes
				// selected.
				val content = getSportTabContentUseCase.getSportTabContent(url = selectedTab.url)
				_uiState.update {
					// Each collapsible starts expanded unless collapsedByDefault is set, and every
					// row becomes a link with a count of 0.
					it.copy(
						contentList = content.map { group ->
							CollapsingGroupItem(
								title = "TODO: Group wtf?",
								collapsingItems = group.collapsibles.map { group ->
									CollapsingItem(
										text = group.title,
										image = LocalImage(R.drawable.evdavio_sports_bet),
										expanded = !group.collapsedByDefault,
										collapsingLinks = group.rows.map { row ->
											CollapsingLink(
												text = row.title,
												count = 0,
												link = row.url
											)
										}
									)
								}
							)
						},
						isLoading = false
					)
				}
			}.launchIn(viewModelScope)
	}

	/** Selects the tab at [index]; the selected-tab pipeline above then loads its content. */
	fun updateSelectedTab(index: Int) {
		// With three tabs and index 1, the flags become false, true, false; an index outside the
		// list clears every flag, so mapNotNull drops that state and nothing loads.
		_uiState.update { state ->
			state.copy(velderioTopBarTabs = state.velderioTopBarTabs.mapIndexed { i, tab -> tab.copy(selected = i == index) })
		}
	}

	private companion object {
		/**
		 * widgets starts empty, so the first selection of the featured tab always fetches.
		 */
		val initialState = CompetitionUiState(
			title = "",
			contentList = emptyList(),
			velderioTopBarTabs = emptyList(),
			topAppBarUiState = HomeTopAppBarUiState(
				balance = "",
				funds = "",
				loggedIn = false,
				hasUnreadMail = false,
				numberOfVerificationWarnings = 0,
				showBack = false
			),
			isLoading = true,
			widgets = arrayListOf()
		)
	}
}
