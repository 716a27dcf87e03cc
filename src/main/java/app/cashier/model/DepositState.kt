/*
 * Models the possible results of preparing a deposit as a closed set of cases, so a `when` over
 * DepositState can be exhaustive.
 */
package app.cashier.model

sealed interface DepositState {
    data object Restricted : DepositState

    data class Failure(val message: String?) : DepositState

    data class CustomerConsentsRequired(val ids: List<Int>) : DepositState

    data class TermsConditionsRequired(val regulatoryText: String) : DepositState

    data class Config(val model: QuickDepositWebViewConfig) : DepositState
}
