package brimetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import signup.SubmitSignUpUseCase
import signup.ValidateSignUpUseCase

/**
 * @param searchAddressUseCase searches addresses matching a query
 * @param retrieveAddressUseCase retrieves an address by its id
 */
class BrimeTixScreenViewModel @Inject constructor(
    private val searchAddressUseCase: SubmitSignUpUseCase,
    private val retrieveAddressUseCase: ValidateSignUpUseCase
): ViewModel() {
    private val uiStateFlow = MutableStateFlow(UiState())
    val uiStateFlowReadOnly: StateFlow<UiState> = uiStateFlow
    private var searchJob: Job? = null
    // queries are debounced and only searched once they are long enough
    private val filteredQueries = uiStateFlowReadOnly
        .map {
            // Result and retrieval updates also emit states, but their unchanged query is dropped
            // by distinctUntilChanged, so storing results never triggers another search.
            it.query
        }
        .debounce(DEBOUNCE_TIME)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
        .filter {
            // Also drops the "" initial value; "a" is never searched, "ab" is.
            it.length >= MIN_LENGTH
        }

    /**
     * searches addresses and stores the results in the ui state
     * @param query user input query
     * @param postcode user input postcode
     */
    private fun search(query: String, postcode: String? = null) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val addresses = searchAddressUseCase.repository.searchAddress(
                country,
                query,
                locale,
                postcode
            )
            // The copy keeps query and retrieval fields as they are; a null search result becomes
            // an empty list.
            uiStateFlow.update {
                it.copy(
                    results = addresses?.map { address ->
                        BrimeTixItem(
                            id = address.id,
                            title = address.title,
                            subtitle = address.subtitle,
                            retrievable = address.isRetrievable
                        )
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * retrieves an address and stores it in the ui state
     * @param addressId id of the address to retrieve
     */
    fun retrieve(addressId: String) {
        viewModelScope.launch {
            // A null address leaves the state unchanged.
            retrieveAddressUseCase.repository.retrieveAddress(country, addressId)
                ?.let { address ->
                    uiStateFlow.update {
                        it.copy(hasAddressBeenRetrieved = true, retrievedAddress = address)
                    }
                }
        }
    }

    /** The typed query; the debounced search picks it up. */
    fun onQueryChanged(query: String) = uiStateFlow.update { it.copy(query = query) }

    /** A picked address is retrieved when it can be; other rows are not full addresses. */
    fun onAddressItemClicked(item: BrimeTixItem) {
        if (item.retrievable) retrieve(item.id)
    }

    /**
     * Read when each search or retrieval runs, so set them before the user types.
     */
    var country: String = ""
    var locale: String = ""

    data class UiState(
        val query: String = "",
        val results: List<BrimeTixItem> = listOf(),
        val hasAddressBeenRetrieved: Boolean = false,
        val retrievedAddress: Map<String, String> = mapOf()
    )

    companion object {
        /**
         * Milliseconds; keystrokes less than 150 ms apart produce one search for the last value
         * only.
         */
        const val DEBOUNCE_TIME = 150L
        const val MIN_LENGTH = 2
    }

    /**
     * Kept after every property because Kotlin runs initializers in textual order; placed earlier,
     * filteredQueries would still be null when collected.
     */
    init {
        viewModelScope.launch {
            filteredQueries.collect(::search)
        }
    }

}
