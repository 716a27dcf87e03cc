/*
 * Asks the close use case for the closed game's state. It emits Finish when there is none, or
 * records the summary as lastSummary and emits OpenSummary with it.
 */
package kd

import app.ctc.lookup.CasinoStateModel

// Function Name: OnCasinoGameClosedCoroutine | Suspend Functions: 1
internal suspend fun OnCasinoGameClosedCoroutine(viewModel: CtcCasinoViewModel, gameId: String, sessionId: String) {
    val result = viewModel.closeCasinoGameUseCase.fetchStatus(gameId, sessionId)
    when (result) {
        // The shared flow has no replay, so an effect emitted while nothing collects effects is
        // dropped.
        CasinoStateModel.NoneState -> viewModel.mutableEffects.emit(CtcCasinoViewModel.ViewEffect.Finish)
        is CasinoStateModel.OpenSummaryState -> viewModel.also { it.lastSummary = result.summaryModel }.mutableEffects.emit(
            CtcCasinoViewModel.ViewEffect.OpenSummary(
                result.summaryModel
            )
        )
    }
}
