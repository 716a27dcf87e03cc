package app.cashier.options

import app.cashier.model.ConfigurationPayment

/**
 * LoadingState is a single object with no data, and Error may carry a null message.
 */
sealed interface SolutionState {
    data class Error(val message: String?) : SolutionState
    data class Content(val list: List<ConfigurationPayment>) : SolutionState
    object LoadingState : SolutionState
}
