/*
 * Builds the competition screen and a separate animated bottom sheet. CompetitionScreen gets a
 * CompetitionViewModel from Koin for the given competition id, collects its UI state and passes it
 * with callbacks to CompetitionContent, which holds no state of its own. CompetitionContent draws
 * a collapsing header with the app bar and tabs above lazy items for loading skeletons, widgets
 * and the content list, and lays an empty-state placeholder over them. Tab clicks go back to the
 * view model, while event clicks leave through openEvent together with the screen title.
 * DismissibleBottomSheet pairs a fading scrim with a sliding sheet, both driven by one visible
 * flag.
 */
package app.di4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import com.evdavio.feature.velderio.competition.ui.CompetitionViewModel
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.widgets.ThemedContainer
import app.velderio.tabs.AlenaStatus

/**
 * The caller's modifier is applied only to the sheet, not to the scrim. Both layers use zIndex 1
 * so they draw above siblings that keep the default z-index.
 */
@Composable
fun DismissibleBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Scrim that fades in behind the sheet and dismisses it on tap
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.zIndex(1f),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onDismiss),
        )
    }
    // Sheet slides in from and out to the bottom edge
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.zIndex(1f),
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        // The empty clickable consumes taps on the sheet, so they don't fall through to the scrim
        // behind it and dismiss the sheet.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = {}),
        )
    }
}

@Composable
internal fun CompetitionScreen(
    competitionId: Long,
    navigateUp: () -> Unit,
    openEvent: (event: String, competitionName: String) -> Unit,
    modifier: Modifier,
) {
    // parametersOf hands competitionId to the Koin definition, so the view model is built for this
    // competition.
    val viewModel: CompetitionViewModel = koinViewModel(parameters = { parametersOf(competitionId) })
    // Each new uiState emission recomposes the content below.
    val uiState by viewModel.uiState.collectAsState()

    CompetitionContent(
        state = uiState,
        navigateUp = navigateUp,
        onTabClick = viewModel::updateSelectedTab,
        openEvent = openEvent,
        modifier = modifier,
    )
}

@OptIn(ExperimentalUuidApi::class)
@Suppress("LongMethod")
@Composable
internal fun CompetitionContent(
    state: CompetitionUiState,
    navigateUp: () -> Unit,
    onTabClick: (index: Int) -> Unit,
    openEvent: (event: String, competitionName: String) -> Unit,
    modifier: Modifier,
) {
    ThemedContainer {
        Box(modifier = modifier) {
            // Only the top window inset is padded here, so the lists can run to the bottom edge.
            Collapsible(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                    .fillMaxSize(),
                groupItemSpacing = Spacing.milli,
                headerContent = {
                    BvTopAppBar(
                        modifier = Modifier.statusBarsPadding(),
                        title = state.title,
                        uiState = state.topAppBarUiState,
                        onLoginClicked = {},
                        onDepositClicked = {},
                        onMenuClicked = navigateUp,
                        onChatClicked = { throw IllegalStateException("not implemented") },
                        navigateToJalvedor = {},
                    )
                },
                headerSelectedTabIndex = state.velderioTopBarTabs.indexOfFirst { it.isSelected },
                headerTabs = state.velderioTopBarTabs.map {
                    // Uuid.random() runs on every recomposition, so each tab gets a new uuid
                    // whenever this mapping runs.
                    CollapsibleTab(
                        uuid = Uuid.random(),
                        label = it.label,
                        isSelected = it.isSelected,
                    )
                },
                headerOnTabClick = onTabClick,
                headerTabEnabled = state.velderioTopBarTabs.any { it.alenaStatus == AlenaStatus.Online }
            ) {

                // While loading, one lazy item holds three skeleton rows.
                if (state.isLoading) {
                    item {
                        Box(modifier = Modifier.padding(Spacing.micro)) {
                            repeat(3) {
                                CompetitionTypeListSkeleton(modifier = Modifier.padding(bottom = Spacing.tiny))
                            }
                        }
                    }
                }

                // A null widgets list adds no item, but an empty list still adds a WidgetSection
                // with nothing in it.
                state.widgets?.let { widgets ->
                    item {
                        WidgetSection(
                            modifier = Modifier
                                .fillMaxWidth(),
                            widgets = widgets,
                            navigateToMatchDetail = {
                                openEvent(it, state.title)
                            }
                        )
                    }
                }

                item {
                    // The padding closes gaps next to real content. For example, with widgets =
                    // [w] and an empty contentList, top is none and bottom is micro. With widgets
                    // = null, top becomes micro.
                    ContentList(
                        modifier = Modifier.padding(
                            start = Spacing.micro,
                            top = if (state.widgets?.isNotEmpty() == true) Spacing.none else Spacing.micro,
                            end = Spacing.micro,
                            bottom = if (state.contentList.isNotEmpty()) Spacing.none else Spacing.micro
                        ),
                        itemType = TypeRowVariant.Competition,
                        onItemClick = {},
                        items = state.contentList,
                        onEventClick = {
                            openEvent(it, state.title)
                        }
                    )
                }
            }

            // The placeholder is declared after Collapsible in the same Box, so it draws on top of
            // it. isNullOrEmpty treats null and empty widgets alike, and the isLoading check keeps
            // the placeholder hidden while skeletons show.
            if (state.contentList.isEmpty() && state.widgets.isNullOrEmpty() && !state.isLoading) {
                EmptyStatePlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(id = TitleError),
                    description = stringResource(id = DescriptionError),
                )
            }
        }
    }
}
