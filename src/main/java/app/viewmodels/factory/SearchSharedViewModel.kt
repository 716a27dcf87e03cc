/*
 * Fetches the search screen's translations and shares them across the app. Each fetchTranslations
 * call launches in viewModelScope, switches to the injected IO dispatcher and asks the repository
 * held by the translations holder. A response that maps to a non-null value is copied field by
 * field into a TranslationsPresentationModel and emitted on TranslationsFlows.translationsFlow.
 * translationsFailed tells observers whether the latest fetch that reported anything succeeded.
 */
package app.viewmodels.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.helpers.TranslationsFlows
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.factory.Logger2
import search.SearchTranslationsHolder
import search.presentation.TranslationsPresentationModel

class SearchSharedViewModel @Inject constructor (
    private val getTranslationsUseCase : SearchTranslationsHolder,
    private val ioDispatcher: CoroutineDispatcher
    ) : ViewModel() {

    /**
     * Has no value until a fetch reports; it becomes false after a mapped response and true after
     * a failure.
     */
    val translationsFailed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call starts a separate fetch, so repeated calls each emit their own result.
     */
    fun fetchTranslations() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                val SearchRepository = getTranslationsUseCase.searchTranslationsRepository
                val response = SearchRepository.fetchTranslations()
                    // A success whose response or mapped value is null posts nothing to
                    // translationsFailed and emits nothing.
                    response.onSuccess {translationResponse ->

                        translationResponse
                            ?.map()
                            ?.let { translationsToEmit ->
                                TranslationsPresentationModel(
                                    translationsToEmit.casinoInputPlaceholder,
                                    translationsToEmit.casinoNoRecentSearches,
                                    translationsToEmit.casinoNoResultsMessage,
                                    translationsToEmit.casinoNoResultsTitle,
                                    translationsToEmit.casinoTabTitle,
                                    translationsToEmit.eventDateToday,
                                    translationsToEmit.eventDateTomorrow,
                                    translationsToEmit.recentTitle,
                                    translationsToEmit.screenTitle,
                                    translationsToEmit.velderioInputPlaceholder,
                                    translationsToEmit.velderioNoRecentSearches,
                                    translationsToEmit.velderioNoResultsMessage,
                                    translationsToEmit.velderioNoResultsTitle,
                                    translationsToEmit.velderioTabTitle
                                )
                            }
                            ?.let { translationsResponse ->
                            translationsFailed.postValue(false)
                            // Publish the translations to their shared flow
                            GlobalScope.launch {
                                // Emitting from GlobalScope means the emit is not cancelled when
                                // this view model's scope ends, and the fetch does not wait for
                                // it.
                                TranslationsFlows.translationsFlow.emit(translationsResponse)
                            }
                        }
                    }

                    // A later fetch that yields translations sets this back to false.
                    response.onFailure {
                        // postValue is needed because this runs on the IO dispatcher rather than
                        // the main thread.
                        translationsFailed.postValue(true)
                        Logger2.e(it)
                    }
                }
            }
    }
}
