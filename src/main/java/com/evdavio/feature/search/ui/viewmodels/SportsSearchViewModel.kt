/*
 * Holds the sports search state as LiveData and runs a search for each keyword pushed into a
 * subject. It also fills date placeholders in text and keeps the recent keywords under the key
 * "velderio". Each keyword cancels the running search job before launching a new one in
 * viewModelScope. The subscription made at construction is disposed when the view model is
 * cleared. Recent searches are read on the IO dispatcher, and every change to them sets two
 * opposite visibility flags.
 */
package com.evdavio.feature.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.factory.SportsSearchSuspend
import cta.CtaProcessorRegistry
import dateformats.DefaultDateFormat
import dateformats.RelativeDayDateFormat
import dateformats.ThisWeekDateFormat
import java.util.Locale
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit
import search.SearchFeatureBinder
import search.SearchFeatureGateway
import search.SearchFeatureProvider
import search.presentation.TabPresentationModel
import search.presentation.TranslationsPresentationModel

class SportsSearchViewModel @Inject constructor(
    val sportsSearchUseCase: SearchFeatureProvider,
    val getRecentSearchesUseCase: SearchFeatureBinder,
    val saveRecentSearchesUseCase: SearchFeatureGateway,
    val ctaNavigator: CtaProcessorRegistry,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * formatDatePlaceholders uses its eventDateToday and eventDateTomorrow texts, putting the date
     * formatted with RelativeDayDateFormat in place of their "%{date}" marker.
     */
    var translations: TranslationsPresentationModel = TranslationsPresentationModel()

    val mutableLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableSearchError = MutableLiveData<Boolean>()
    val searchError: MutableLiveData<Boolean> = mutableSearchError

    val mutableSearchEnabled = MutableLiveData(true)
    val searchEnabled: MutableLiveData<Boolean> = mutableSearchEnabled

    val mutableSearchResults = MutableLiveData<List<TabPresentationModel>>()
    val searchResults: MutableLiveData<List<TabPresentationModel>> = mutableSearchResults

    val mutableNoResults = MutableLiveData<Boolean>()
    val noResults: MutableLiveData<Boolean> = mutableNoResults

    val mutableNoRecentSearches = MutableLiveData<Boolean>()
    val noRecentSearches: MutableLiveData<Boolean> = mutableNoRecentSearches

    val mutableHasRecentSearches = MutableLiveData<Boolean>()
    val hasRecentSearches: MutableLiveData<Boolean> = mutableHasRecentSearches

    val mutableRecentSearches = MutableLiveData<ArrayList<String>>()
    val recentSearches: MutableLiveData<ArrayList<String>> = mutableRecentSearches

    val mutableTabbed = MutableLiveData<Boolean>()

    var pendingRequests = 0

    /** Each typed keyword starts a search; a newer keyword cancels the one still running. */
    val query: PublishSubject<String> = PublishSubject.create()

    private var searchJob: Job? = null

    /**
     * The subscription is made during construction and runs on whatever thread emits, and
     * postValue works from any thread. Cancelling searchJob first leaves only the newest keyword's
     * search running.
     */
    private val queries: Disposable = query.subscribe { keyword ->
        searchJob?.cancel()
        mutableLoading.postValue(true)
        searchJob = viewModelScope.launch { SportsSearchSuspend(this@SportsSearchViewModel, keyword)() }
    }

    override fun onCleared() {
        // Disposing stops new keywords from starting searches. A running searchJob is a child of
        // viewModelScope and is cancelled when it is cleared.
        queries.dispose()
        super.onCleared()
    }

    /** Reads the saved keywords, then shows either them or the no-recent-searches text. */
    fun getRecentSearchesList() {
        viewModelScope.launch {
            // The read runs on ioDispatcher, while the assignment and the visibility update run on
            // viewModelScope's main dispatcher.
            mutableRecentSearches.value = withContext(ioDispatcher) {
                getRecentSearchesUseCase.searchFeatureRepository.getList("VELDERIO".lowercase(Locale.ROOT))
            }
            updateRecentSearchesVisibility()
        }
    }

    fun formatDatePlaceholders(
        text: String,
        dateTimeLabelPlaceHoldersMap: Map<String, String>
    ): String {
        var processedText = text

        // Each entry maps a placeholder key to a date string. For an empty map the text comes back
        // unchanged.
        dateTimeLabelPlaceHoldersMap.forEach { (matchTextKey, eventDate) ->
            var value = eventDate

            val todayText = translations.eventDateToday
            val tomorrowText = translations.eventDateTomorrow

            try {
                // Instant.parse takes an ISO-8601 instant in UTC. If parsing fails, the catch
                // below leaves value as the raw string.
                val date = Instant.parse(value)
                // Both truncations are in UTC, so days start at UTC midnight even though the
                // output uses the device zone. At 21:40 UTC, nowAtZero is 21:00, tomorrowMidNight
                // is 3 and dayAfterTomorrowMidNight is 27.
                val todayAtZero = Instant.now().truncatedTo(ChronoUnit.DAYS)
                val nowAtZero = Instant.now().truncatedTo(ChronoUnit.HOURS)

                val tomorrowAtZero = todayAtZero.plus(1, ChronoUnit.DAYS)
                val tomorrowMidNight = nowAtZero.until(tomorrowAtZero, ChronoUnit.HOURS).toInt()
                val dayAfterTomorrowAtZero = todayAtZero.plus(2, ChronoUnit.DAYS)
                val dayAfterTomorrowMidNight = nowAtZero.until(dayAfterTomorrowAtZero, ChronoUnit.HOURS).toInt()

                // n3 is the number of whole hours from the current hour to the event's hour. At
                // the time above, an event at 23:15 UTC gives 2. Past events give negative values,
                // which fall through to the default format.
                val n3 = nowAtZero.until(date.truncatedTo(ChronoUnit.HOURS), ChronoUnit.HOURS).toInt()

                // The first match wins. With the numbers above, n3 of 0..2 is today, 3..26 is
                // tomorrow and 27..168 is this week.
                value = when {
                    n3 in 0 until tomorrowMidNight -> todayText.replace(
                        "%{date}",
                        DateTimeFormatter
                            .ofPattern(RelativeDayDateFormat.pattern)
                            .withZone(ZoneId.systemDefault())
                            .format(date)
                    )

                    n3 in tomorrowMidNight until dayAfterTomorrowMidNight -> tomorrowText.replace(
                        "%{date}",
                        DateTimeFormatter
                            .ofPattern(RelativeDayDateFormat.pattern)
                            .withZone(ZoneId.systemDefault())
                            .format(date)
                    )

                    // This range starts inside the tomorrow range, so only values from
                    // dayAfterTomorrowMidNight up to 168 hours (seven days) reach it.
                    n3 in (tomorrowMidNight + 1)..168 -> DateTimeFormatter
                        .ofPattern(ThisWeekDateFormat.pattern)
                        .withZone(ZoneId.systemDefault())
                        .format(date)

                    else -> DateTimeFormatter
                        .ofPattern(DefaultDateFormat.pattern)
                        .withZone(ZoneId.systemDefault())
                        .format(date)
                }
            } catch (ex: DateTimeParseException) {
                // ignore
            }

            // Markers have the form %%key%%. A later key also matches text that an earlier
            // replacement put in.
            processedText =
                processedText.replace("%%" + matchTextKey + "%%", value)
        }

        return processedText
    }

    /**
     * The key becomes "velderio" regardless of device locale, and a null list is saved as empty.
     */
    fun saveRecentSearches() {
        saveRecentSearchesUseCase.searchFeatureRepository.saveList(
            "VELDERIO".lowercase(Locale.ROOT),
            mutableRecentSearches.value?.toList() ?: emptyList()
        )
    }

    fun updateRecentSearchesVisibility() {
        // Null and empty both count as no recent searches, and the two flags always get opposite
        // values.
        if (mutableRecentSearches.value.isNullOrEmpty()) {
            mutableHasRecentSearches.postValue(false)
            mutableNoRecentSearches.postValue(true)
        } else {
            mutableNoRecentSearches.postValue(false)
            mutableHasRecentSearches.postValue(true)
        }
    }
}
