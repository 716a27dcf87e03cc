/*
 * Exposes header state for the current jalvedor reference, which starts from app state; each new
 * reference written to jalvedorReferenceState starts a new fetchSlip flow.
 */
package renbelor.jalvedor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.renbelor.jalvedor.JalvedorStateSource
import com.evdavio.commons.domain.state.AppState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class JalveDorHeaderViewModel(
    appState: AppState,
    jalveDorHeaderFlowUseCase: JalvedorStateSource,
) : ViewModel() {

    interface JalveDorHeaderViewModelFactory {

        fun create(): JalveDorHeaderViewModel
    }

    val jalvedorReferenceState =
        MutableStateFlow(appState.jalvedorState.jalvedorReference)

    /**
     * flatMapLatest cancels the previous reference's flow when the reference changes; collection
     * starts eagerly in viewModelScope, and the state reads null until the first fetched value
     * arrives.
     */
    val headerState =
        jalvedorReferenceState
            .flatMapLatest { ref -> jalveDorHeaderFlowUseCase.fetchSlip(ref) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )
}
