package events

import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

/**
 * A bet placement's state as posted on the bus; the mini bet slip shows a finished, failed one with
 * its error message and validation errors.
 */
data class BetslipState(
    val isFinished: Boolean,
    val isSuccess: Boolean,
    val isTimeout: Boolean,
    val errorMessage: String?,
    val errorCode: List<ErrorDetails>
)
