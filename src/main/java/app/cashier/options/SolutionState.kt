package app.cashier.options

import app.cashier.model.ConfigurationPayment

/**
 * LoadingState is a single object with no data, and ErrorState may carry a null message.
 */
sealed interface SolutionState {
    data class ErrorState(val message: String?) : SolutionState
    data class ContentState(val list: List<ConfigurationPayment>) : SolutionState
    object LoadingState : SolutionState
}
