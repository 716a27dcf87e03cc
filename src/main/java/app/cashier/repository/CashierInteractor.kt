/*
 * Holds an injected withdrawal repository and declares no methods of its own.
 */
package app.cashier.repository

import javax.inject.Inject

class CashierInteractor @Inject constructor(val repository: WithdrawalRepository) {}
