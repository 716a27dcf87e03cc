/*
 * One factory class serves two bindings, chosen by constructor. kind 0 builds a CtaHandler from a
 * MarketUpdateListener. kind 1 builds a SaveSignUpDetailsUseCase from a sign-up data source, both
 * read from the same provider.
 */
package app.factory2

import app.jalvedor.cta.CtaHandler
import app.callbacks9.MarketUpdateListener
import inject.Factory
import inject.Provider2
import signup.SaveSignUpDetailsUseCase
import app.signup.SignUpApi as SignUpDataSource

class JalvedorFactory : Factory {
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
                val marketUpdateListener = provider.get() as MarketUpdateListener
                return CtaHandler(marketUpdateListener)
            }
            else -> {
                val dataSource = provider.get() as SignUpDataSource
                return SaveSignUpDetailsUseCase(dataSource)
            }
        }
    }
}
