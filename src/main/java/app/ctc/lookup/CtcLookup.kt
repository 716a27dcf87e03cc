/*
 * Turns the repository's game-end lookup into a state the screen can use, folding every outcome
 * that has no summary into the single none state.
 */
package app.ctc.lookup

import app.ctc.data.CtcRepository
import app.result.ApiResult2
import javax.inject.Inject

class CtcLookup @Inject constructor(private val ctcRepository: CtcRepository) {

    suspend fun fetchStatus(bookingId: String, playMode: String): CasinoStateModel {
        // The booking id is sent as the game token and the play mode as the request body, so
        // callers must pass them in that order.
        return when (val apiResult = ctcRepository.fetchCasinoGameEnd(gameToken = bookingId, body = playMode)) {
            is ApiResult2.Success -> {
                val summary = apiResult.value
                if (summary != null) {
                    CasinoStateModel.OpenSummaryState(summary)
                } else CasinoStateModel.NoneState
            }
            is ApiResult2.Failure -> {
                CasinoStateModel.NoneState
            }
        }
    }

}
