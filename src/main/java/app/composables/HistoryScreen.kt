/*
 * Shows a paged history list inside a top app bar: HistoryScreen obtains a LimitsHistoryViewModel,
 * collects its state and passes it to HistoryContent, which draws one of four section states.
 * Reaching the bottom of the list asks the view model for the next page, and a hidden section
 * navigates back.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.content.model.EvveTecType
import app.ui.effects.ActionDispatcher
import app.ui.lambdas.TopAppBar
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsHistoryViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionContent
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionEmpty
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionHidden
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionLoading
import kotlinx.coroutines.launch

@Composable
fun HistoryScreen(
    type: EvveTecType,
    onBackPressed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") viewModel: LimitsHistoryViewModel?
) {
    // The passed view model is not used; an instance is always obtained from the ViewModelStoreOwner.
    val historyViewModel = composeViewModel {
        ActionDispatcher(type, 4)(null) as LimitsHistoryViewModel
    }
    HistoryContent(
        history = historyViewModel.state.collectAsState().value,
        onBottomReached = { historyViewModel.next(null) },
        onBackPressed = onBackPressed
    )
}

@Composable
fun HistoryContent(
    history: SectionState,
    onBottomReached: () -> Unit,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        title = history.title,
        onBackPressed = onBackPressed
    ) {
        // Remembered so the scroll position survives recompositions caused by new state.
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // scrollToItem suspends, so it is launched in the composition-bound scope, which cancels
        // it if this content leaves composition.
        val onBackToTop: () -> Unit = {
            coroutineScope.launch {
                scrollState.scrollToItem(0)
            }
        }
        when(history) {
            is SectionContent -> LazyColumn(
                modifier = Modifier.padding(start = ContentPadding, end = ContentPadding),
                state = scrollState,
                content = remember(history, onBackToTop, onBottomReached) {
                    // Rebuilt only when the state or one of the callbacks changes.
                    HistoryListBuilder(history, onBackToTop, onBottomReached)
                }
            )
            is SectionEmpty -> HistoryEntry(history)
            is SectionLoading -> Box(
                modifier = Modifier.padding(start = ContentPadding, end = ContentPadding)
            ) {
                ShimmerPlaceholder()
            }
            is SectionHidden -> LaunchedEffect(true) {
                onBackPressed()
            }
        }
    }
}
