package com.evdavio.feature.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.casino2.GamePresenterModel
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import cta.CtaProcessorRegistry
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import search.SearchFeatureBinder
import search.SearchFeatureGateway
import search.SearchFeatureHolder

class CasinoSearchViewModel @Inject constructor(
    val casinoSearchUseCase: SearchFeatureHolder,
    val getRecentSearchesUseCase: SearchFeatureBinder,
    val saveRecentSearchesUseCase: SearchFeatureGateway,
    val ctaNavigator: CtaProcessorRegistry,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = mutableLoading

    private val mutableSearchResults = MutableLiveData<List<GamePresenterModel>>()
    val searchResults: MutableLiveData<List<GamePresenterModel>> = mutableSearchResults

    private val mutableSearchInProgress = MutableLiveData<Boolean>()
    val searchInProgress: MutableLiveData<Boolean> = mutableSearchInProgress

    private val mutableSearchError = MutableLiveData<Boolean>()
    val searchError: MutableLiveData<Boolean> = mutableSearchError

    private val mutableNoRecentSearches = MutableLiveData<Boolean>()
    val noRecentSearches: MutableLiveData<Boolean> = mutableNoRecentSearches

    private val mutableHasRecentSearches = MutableLiveData<Boolean>()
    val hasRecentSearches: MutableLiveData<Boolean> = mutableHasRecentSearches

    private val mutableRecentSearches = MutableLiveData<List<String>>()
    val recentSearches: MutableLiveData<List<String>> = mutableRecentSearches

    @Inject
    internal lateinit var manageCasinoTickers: ManageCasinoTickers

    private var pendingRequests = 0

    /**
     * manageCasinoTickers is field-injected, so onCleared throws if injection never ran.
     */
    override fun onCleared() {
        manageCasinoTickers.stopAll()
        super.onCleared()
    }

    /**
     * Locale.ROOT makes the key "casino" on every device locale. toList saves a snapshot, and a
     * null list is saved as empty.
     */
    fun saveRecentSearches() {
        saveRecentSearchesUseCase.repository.saveRecentSearches(
            "CASINO".lowercase(Locale.ROOT),
            mutableRecentSearches.value?.toList() ?: emptyList()
        )
    }

    /**
     * Keeps the two flags opposite, and a null list counts as empty. postValue delivers on the
     * main thread later, so observers do not see the change at once.
     */
    fun updateRecentSearchesVisibility() {
        if (mutableRecentSearches.value.isNullOrEmpty()) {
            mutableHasRecentSearches.postValue(false)
            mutableNoRecentSearches.postValue(true)
        } else {
            mutableNoRecentSearches.postValue(false)
            mutableHasRecentSearches.postValue(true)
        }
    }
}
