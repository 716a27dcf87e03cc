/*
 * Models cashout states as a sealed hierarchy, so a when over them must cover every subclass.
 */
package cashout.model

import app.cashout.CashedOutData

sealed class CashoutState {
    object Closed : CashoutState()
    object Dismissed : CashoutState()

    /**
     * Cashing-out flow: in progress with optional figures, success carrying its data, or idle.
     */
    sealed class CashingOutState : CashoutState() {
        data class CashingOutInProgress(val calculatedData: CashoutCalculatedData?) : CashingOutState()
        data class CashedOutSuccess(val data: CashedOutData) : CashingOutState()
        object Idle : CashingOutState()
    }

    /**
     * Either finished figures or a request to compute them from a partial value.
     */
    sealed class CashoutCalculation : CashoutState() {
        data class Calculated(val calculatedData: CashoutCalculatedData) : CashoutCalculation()
        data class CalculateCashoutValue(val partialValue: Double) : CashoutCalculation()
    }

    /**
     * Confirmation may carry no figures, since its calculated data is nullable.
     */
    data class Confirmation(val calculatedData: CashoutCalculatedData?) : CashoutState()
}
