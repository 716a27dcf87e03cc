/*
 * One factory class serves two bindings. The constructor used fixes kind, and get() reads the
 * single provider as whatever that kind needs. kind 0 wraps a ResultListener in a
 * FeedbackCtaHandler, and kind 1 wraps a WithdrawalRepository in a CashierInteractor.
 */
package app.factory2

import app.callbacks9.ResultListener
import app.cashier.repository.CashierInteractor
import app.cashier.repository.WithdrawalRepository
import app.feedback.cta.FeedbackCtaHandler
import inject.Factory
import inject.Provider2

class FeedbackFactory : Factory {
    val kind: Int
    val provider: Provider2

    constructor(provider: Provider2) {
        kind = 1
        this.provider = provider
    }

    /**
     * koinHolder only selects kind 0 and is not stored.
     */
    constructor(koinHolder: KoinHolder, provider: Provider2) {
        kind = 0
        this.provider = provider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val resultListener = provider.get() as ResultListener
                return FeedbackCtaHandler(resultListener)
            }
            else -> {
                val withdrawalRepository = provider.get() as WithdrawalRepository
                return CashierInteractor(withdrawalRepository)
            }
        }
    }
}
