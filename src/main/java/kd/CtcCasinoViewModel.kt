package kd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ctc.lookup.CloseCasinoGameUseCase
import app.result.ApiResult2
import com.evdavio.feature.renbelor.casino.domain.models.CtcHeaderModel
import torravia.TorraViaModel
import com.evdavio.feature.renbelor.casino.domain.usecases.CasinoStateFlowUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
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

    /** The summary last opened for this game; the header's summary click opens it again. */
    internal var lastSummary: TorraViaModel? = null

    /** The header of the game [gameId] as its start gives it; null (no header) when the call fails. */
    fun ctcGameState(gameId: String): Flow<CtcHeaderModel?> = flow {
        when (val result = getInitialHeaderStateUseCase.ctcRepository.fetchCasinoGameStart(gameId)) {
            is ApiResult2.Success -> emit(result.value)
            is ApiResult2.Failure -> emit(null)
        }
    }

    /** Looks up the closed game's summary: it is opened if there is one, otherwise the screen finishes. */
    fun onGameClosed(gameId: String, sessionId: String) {
        viewModelScope.launch { OnCasinoGameClosedCoroutine(this@CtcCasinoViewModel, gameId, sessionId) }
    }

    /** Opens the last summary again; nothing happens before one was opened. */
    fun showSummary() {
        val summary = lastSummary ?: return
        viewModelScope.launch { mutableEffects.emit(ViewEffect.OpenSummary(summary)) }
    }
}
