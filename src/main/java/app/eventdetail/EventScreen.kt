/*
 * Renders the event detail screen. EventScreen gets an EventViewModel keyed by the event link,
 * collects its UI state and passes the current value to EventScreenWithState. That stateless
 * composable nests the theme wrappers around a HomeLayout, whose top bar combines HomeTopAppBar
 * with the shared slots and whose body is a lazy column of components.
 */
package app.eventdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.braratro.ui.BraraTroContent
import app.braratro.ui.BraraTroUiState
import app.braratro.ui.EventOverview
import app.braratro.ui.EventOverviewUiState
import app.home.topappbar.HomeTopAppBar
import app.rx.ActionFunction
import app.velderio.compose.HomeLayout
import app.velderio.compose.TopAppBar
import app.velderio.compose.topAppBarStyle
import app.theme.ThemeContent
import app.ui.widgets.ThemedContainer
import com.evdavio.feature.velderio.components.ui.EventViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun EventScreen(
	eventLink: String,
	navigateUp: ActionFunction,
	modifier: Modifier?,
) {
	// parametersOf hands the link to the view model definition, and each new state emission
	// recomposes the screen with the latest value.
	EventScreenWithState(
		koinViewModel<EventViewModel>(parameters = { parametersOf(eventLink) })
			.uiState
			.collectAsState()
			.value,
		navigateUp,
		modifier,
	)
}

@Composable
fun EventScreenWithState(
	state: EventUiState,
	navigateUp: ActionFunction,
	modifier: Modifier?,
) {
	ThemedContainer {
		ThemeContent {
			HomeLayout(
				{
					TopAppBar(
						{
							// Of the six callbacks, only the last one does anything: it calls
							// navigateUp. The others are empty.
							HomeTopAppBar(
								state.topAppBarUiState,
								topAppBarStyle,
								{},
								{},
								{},
								{},
								{},
								{ navigateUp() },
								null,
							)
						},
						actionButtonSlot,
						emptyListSlot,
						null,
					)
				},
				modifier,
			) { paddingValues ->
				LazyColumn(
					modifier = Modifier.padding(paddingValues),
					contentPadding = PaddingValues(vertical = 4.dp),
					verticalArrangement = Arrangement.spacedBy(4.dp),
				) {
					// Items that are neither BraraTroUiState nor EventOverviewUiState match no
					// branch and draw nothing.
					items(state.components) { item ->
						when (item) {
							is BraraTroUiState ->
								BraraTroContent(
									item,
									null,
								)

							is EventOverviewUiState ->
								EventOverview(
									item,
									null,
								)
						}
					}
				}
			}
		}
	}
}
