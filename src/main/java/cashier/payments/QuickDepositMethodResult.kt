/*
 * Outcome for a quick deposit method: the method itself, or the Throwable explaining why it
 * failed.
 */
package cashier.payments

import app.cashier.model.QuickDepositMethod

sealed interface QuickDepositMethodResult {
    data class Success(val quickDepositMethod: QuickDepositMethod) : QuickDepositMethodResult
    data class Failure(val error: Throwable) : QuickDepositMethodResult
}
