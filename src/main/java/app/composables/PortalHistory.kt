package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsHistoryViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import designsystem.SecondaryTextButton
import layout.SpacerComposable
import app.content.model.EvveTecType

@Composable
fun HistoryForType(
    type: EvveTecType,
    onShowAllClick: () -> Unit,
    viewModel: LimitsHistoryViewModel = viewModel(
        factory = viewModelFactory {
            // viewModel() without a key keeps one instance per owner by class, so type is read
            // only when that instance is first created.
            initializer { LimitsHistoryViewModel(type) }
        },
    ),
) {

    // Reading value here recomposes this function on every new state emission.
    val viewState =
        viewModel.state.collectAsState().value

    HistoryScreen(viewState, onShowAllClick)
}

@Composable
fun HistoryScreen(
    historyState: SectionState,
    onShowAllClick: () -> Unit,
) {

    // The padding applies even in the hidden state, where nothing is drawn inside.
    Column(
        modifier = Modifier
            .padding(
                start = HistoryComposables.SmallPadding,
                end = HistoryComposables.SmallPadding,
            ),
    ) {

        when (historyState) {
            is SectionState.SectionLoading ->
                HistoryComposables.ShimmerPlaceholder()

            is SectionState.SectionContent -> {

                // Every entry repeats the same description and action, so a visible show-all
                // button appears once per row.
                historyState.list.forEach { section ->

                    HistoryComposables.HistoryRow(
                        section,
                        description = {
                            HistoryComposables.SectionTitle(
                                historyState.description,
                            )
                        },
                        action = {
                            if (historyState.showAllVisible) {
                                // The negative y offset draws the button up into the content
                                // padding without changing its layout size.
                                SecondaryTextButton(
                                    onClick = onShowAllClick,
                                    text = historyState.showAllLabel,
                                    modifier = Modifier
                                        .offset(y = -HistoryComposables.ContentPadding)
                                        .align(
                                            alignment = Alignment.CenterHorizontally,
                                        ),
                                )
                            } else {
                                // Keeps a small gap at the row's end when the button is hidden.
                                SpacerComposable(
                                    Modifier.height(
                                        HistoryComposables.SmallPadding,
                                    ),
                                )
                            }
                        },
                    )
                }
            }

            is SectionState.SectionEmpty ->
                HistoryComposables.HistoryEntry(historyState)

            is SectionState.SectionHidden -> {}
        }
    }
}
