/*
 * Shows a limits history section for one EvveTecType. HistoryForType gets a
 * LimitsHistoryViewModel, collects its state and hands it to HistoryScreen, which draws one branch
 * per SectionState. Loading shows a shimmer, content shows one row per list entry, empty shows a
 * single entry, and hidden adds nothing to the padded column.
 */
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
import app.ui.button.SecondaryTextButton
import androidx.compose.foundation.layout.Spacer as SpacerComposable
import app.content.model.EvveTecType
import app.ui.effects.ActionDispatcher

@Composable
fun HistoryForType(
    type: EvveTecType,
    onShowAllClick: () -> Unit,
    viewModel: LimitsHistoryViewModel = viewModel(
        factory = viewModelFactory {
            // The object returned by invoking ActionDispatcher(type, 4) with null is cast to the
            // view model, so it must be a LimitsHistoryViewModel or the cast throws. viewModel()
            // reuses an instance already stored for this class, so this initializer only runs when
            // none exists, and a later type does not rebuild it.
            initializer { ActionDispatcher(type, 4)(null) as LimitsHistoryViewModel }
        },
    ),
) {

    // collectAsState subscribes to the state flow, and reading value here recomposes this function
    // whenever a new SectionState is emitted.
    val viewState =
        viewModel.state.collectAsState().value

    HistoryScreen(viewState, onShowAllClick)
}

@Composable
fun HistoryScreen(
    historyState: SectionState,
    onShowAllClick: () -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(
                start = SmallPadding,
                end = SmallPadding,
            ),
    ) {

        // Every SectionState subtype has a branch, and the hidden branch renders nothing inside
        // the padded column.
        when (historyState) {
            is SectionState.SectionLoading ->
                ShimmerPlaceholder()

            is SectionState.SectionContent -> {

                // Every row gets the same description title and the same header choice, because
                // both come from the shared content state and not from the section.
                historyState.list.forEach { section ->

                    HistoryRow(
                        section,
                        changesBanner = {
                            SectionTitle(
                                historyState.description,
                            )
                        },
                        headerContent = {
                            if (historyState.showAllVisible) {
                                // The negative y offset of ContentPadding draws the button higher
                                // than its laid-out position.
                                SecondaryTextButton(
                                    onClick = onShowAllClick,
                                    text = historyState.showAllLabel,
                                    modifier = Modifier
                                        .offset(y = -ContentPadding)
                                        .align(
                                            alignment = Alignment.CenterHorizontally,
                                        ),
                                )
                            } else {
                                // When the show-all button is hidden, this spacer keeps a
                                // SmallPadding gap in its place.
                                SpacerComposable(
                                    Modifier.height(
                                        SmallPadding,
                                    ),
                                )
                            }
                        },
                    )
                }
            }

            is SectionState.SectionEmpty ->
                HistoryEntry(historyState)

            is SectionState.SectionHidden -> {}
        }
    }
}
