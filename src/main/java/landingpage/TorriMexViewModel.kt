/*
 * Keeps a landing page's screen state: LoadedFlow maps each page model held in landingPage into a
 * Loaded screen model, shared as torriMexScreen, while sendUserChoice hands choices to
 * SendUserChoiceAction, which fills customerFeelingState. Setting landingPage.value to a different
 * model re-emits a new Loaded state.
 */
package landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import com.evdavio.feature.peldadex.domain.models.TorriMexScreenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import peldadex.PostCustomerFeelingDependencies

class TorriMexViewModel(
    openLandingPageModel: OpenLandingPageModel,
    val postCustomerFeelingUseCase: PostCustomerFeelingDependencies,
) : ViewModel() {
    val landingPage = MutableStateFlow(openLandingPageModel)
    /**
     * Eager sharing starts collecting at construction; Loading shows only until the first page
     * model is mapped, and landingPage always holds one.
     */
    val torriMexScreen = LoadedFlow(landingPage).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        TorriMexScreenModel.Loading
    )
    val customerFeelingState: MutableState<CustomerFeelingScreenModel?> = mutableStateOf(null)
    val customerFeelingScreen: State<CustomerFeelingScreenModel?> = customerFeelingState

    /** Posts the chosen option; the answer replaces customerFeelingState. */
    fun sendUserChoice(choice: String) {
        // Each call launches its own coroutine, so overlapping calls can finish in any order and
        // the last result written wins.
        viewModelScope.launch { SendUserChoiceAction(choice, this@TorriMexViewModel)() }
    }

    // Maps every landing page model to a loaded screen model with its available actions.
    private class LoadedFlow(
        val landingPage: MutableStateFlow<OpenLandingPageModel>
    ) : Flow<TorriMexScreenModel.Loaded> {
        override suspend fun collect(collector: FlowCollector<TorriMexScreenModel.Loaded>) {
            // Never completes on its own, because a StateFlow never completes; collection ends
            // only when the collecting scope is cancelled.
            landingPage.collect(LoadedCollector(collector))
        }

        private class LoadedCollector(
            private val collector: FlowCollector<TorriMexScreenModel.Loaded>
        ) : FlowCollector<OpenLandingPageModel> {
            override suspend fun emit(value: OpenLandingPageModel) {
                collector.emit(
                    TorriMexScreenModel.Loaded(
                        title = value.title ?: "",
                        listOfOptions = buildMap {
                            // Entries go in only for non-null fields, in the order OK, MOREINFO,
                            // ASSESSMENT; a model with only needAssessment set yields a one-entry
                            // map. A null title becomes an empty string.
                            value.okMessage?.let { put("OK", it) }
                            value.moreInformation?.let {
                                put(
                                    "MOREINFO", it
                                )
                            }
                            value.needAssessment?.let { put("ASSESSMENT", it) }
                        },
                        needsVerification = value.needsVerification
                    )
                )
            }
        }
    }

    interface TorriMexViewModelFactory {
        fun create(openLandingPageModel: OpenLandingPageModel): TorriMexViewModel
    }
}
