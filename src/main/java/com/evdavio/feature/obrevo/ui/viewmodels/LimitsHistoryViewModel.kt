/*
 * Loads a limit type's change history from the repository one page at a time and publishes it as a
 * SectionState flow. The limit type must be set through evveTecType before loading; without it a
 * started request ends at once. Each successful page is merged into the list already shown,
 * flattened into month titles and their entries, and the first and last rows are flagged for the
 * view. An empty result shows the empty state, while NoContent and failures hide the section, and
 * failures also show a long message through the notifier.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.obrevo.R
import app.core.factory.Logger2 as AppLogger
import app.content.model.EvveTec2 as LimitHistory
import app.content.model.EvveTecType
import app.result.ApiResult2 as ApiResult
import toast.FeedbackNotifier
import obrevo.usecase.EvveTecRepositoryHolder
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LimitsHistoryViewModel @Inject constructor(
    val getEvveTec: EvveTecRepositoryHolder,
    private val notification: FeedbackNotifier,
) : ViewModel() {

    /**
     * Zero-based number of the next page to request; it advances when a request starts.
     */
    private var pageIndex = 0
    private var limitsRequest: EvveTecType? = null

    /** The limit type whose history is fetched, under the name the view-model providers set. */
    var evveTecType: EvveTecType?
        get() = limitsRequest
        set(value) { limitsRequest = value }
    /**
     * While this job is active, further next calls are ignored, so at most one page request runs
     * at a time.
     */
    private var fetchJob: Job? = null
    /**
     * The section shows as loading until the first response replaces this state.
     */
    private val mutableState = MutableStateFlow<SectionState>(SectionState.SectionLoading())
    val state: StateFlow<SectionState> = mutableState
    val uiState: StateFlow<SectionState> get() = state
    /**
     * Set from each Content response; once false, next never starts another request.
     */
    private var hasMoreHistory = true

    /**
     * The section is hidden before the message is shown; a null message falls back to the generic
     * unknown-error string.
     */
    private suspend fun handleError(errorMessage: String?) {
        mutableState.emit(SectionState.SectionHidden())
        if (errorMessage != null) {
            notification.showLongMessage(errorMessage)
        } else {
            notification.showLongToast(R.string.errors_errorUnknown)
        }
    }

    fun loadHistory(optionsCount: Int?) = next(optionsCount)

    fun next(optionsCount: Int?) {
        if (!hasMoreHistory || fetchJob?.isActive == true) { return }
        AppLogger.debug("fetching more history")
        // The page number is captured before the coroutine starts, so the request uses the value
        // from before the increment.
        val page = pageIndex++
        fetchJob = viewModelScope.launch {
            val postData = limitsRequest ?: return@launch
            when (val result = getEvveTec.repository.getEvveTec(postData, page, optionsCount)) {
                is ApiResult.Success -> when (val successValue = result.value) {
                    is LimitHistory.Content -> {
                        hasMoreHistory = successValue.hasMore
                        // Only an already shown content list is merged; from loading, empty or
                        // hidden the new page starts a fresh list.
                        val dataList = (mutableState.value as? SectionState.SectionContent)?.list ?: emptyList()
                        // Titles are keyed by their text so a month that is loaded again merges with the shown one;
                        // entries get random keys and are always kept.
                        val oldItems = dataList.associateBy {
                            when (it) {
                                is HistoryItem.Data -> UUID.randomUUID().toString()
                                is HistoryItem.Title -> it.text
                            }
                        }
                        val newItems = successValue.history.flatMap { month ->
                            listOf<Pair<String, HistoryItem>>(month.title to HistoryItem.Title(month.title, false)) +
                                month.data.map { resultItem ->
                                    UUID.randomUUID().toString() to HistoryItem.Data(
                                        resultItem.dateTime,
                                        resultItem.changeName,
                                        resultItem.changeType,
                                        resultItem.changeValue,
                                        false
                                    )
                                }
                        }.toMap()
                        // Map plus keeps the first map's order and replaces values for repeated
                        // keys, so a month seen again stays in place and its new entries go to the
                        // end: old [Jan, a, b] plus new [Jan, c] gives [Jan, a, b, c].
                        val items = (oldItems + newItems).values.toList()
                        val translations = successValue.translation
                        // The list can only be empty when nothing was shown before and the page
                        // has no months.
                        if (items.isEmpty()) {
                            mutableState.emit(SectionState.SectionEmpty(translations.title, translations.description, translations.noRecords))
                        } else {
                            // Flags are recomputed over the whole list on every page: only the
                            // title at index 0 is the header and only a last-row entry is the
                            // footer, so [Jan, a, b] marks Jan and b, and the previous footer is
                            // cleared.
                            mutableState.emit(
                                SectionState.SectionContent(
                                    translations.title,
                                    translations.description,
                                    translations.showAll,
                                    translations.backToTop,
                                    items
                                        .mapIndexed { index, item ->
                                            when (item) {
                                                is HistoryItem.Title -> HistoryItem.Title(
                                                    item.text,
                                                    index == 0
                                                )

                                                is HistoryItem.Data -> HistoryItem.Data(
                                                    item.dateTime,
                                                    item.changeName,
                                                    item.changeType,
                                                    item.changeValue,
                                                    index == items.size - 1
                                                )
                                            }
                                        },
                                    hasMoreHistory
                                )
                            )
                        }
                    }

                    is LimitHistory.NoContent -> {
                        // NoContent replaces any list shown so far with the hidden state.
                        mutableState.emit(SectionState.SectionHidden())
                    }
                }

                is ApiResult.Failure -> {
                    // A failure hides the section even if earlier pages were shown.
                    handleError(result.error.description)
                }
            }
        }
    }
}
