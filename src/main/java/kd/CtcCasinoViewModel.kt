package kd

import androidx.lifecycle.ViewModel
import app.ctc.lookup.CloseCasinoGameUseCase
import torravia.TorraViaModel
import com.evdavio.feature.renbelor.casino.domain.usecases.CasinoStateFlowUseCaseImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class CtcCasinoViewModel @Inject constructor(
    private val getInitialHeaderStateUseCase: CasinoStateFlowUseCaseImpl,
    internal val closeCasinoGameUseCase: CloseCasinoGameUseCase
) : ViewModel() {

    sealed class ViewEffect {
        data class OpenSummary(val torraViaModel: TorraViaModel) : ViewEffect()
        data object Finish : ViewEffect() {
            override fun toString(): String = "Finish"
        }
    }

    /**
     * Default SharedFlow has no replay or buffer. Effects emitted with no collector are dropped,
     * and emit suspends until collectors take the value.
     */
    internal val mutableEffects = MutableSharedFlow<ViewEffect>()
    /**
     * Read-only view for the UI; emitting stays internal.
     */
    val effects: SharedFlow<ViewEffect> = mutableEffects
}
