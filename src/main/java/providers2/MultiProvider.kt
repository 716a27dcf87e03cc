/*
 * Serves as one factory class whose `get()` product depends on `kind`: 0 builds a storage holder
 * from the local storage factory, 1 returns a no-op callback, and any other value builds a
 * payments-method use case from a service provider factory. `delegate` must match the kind, or the
 * cast in `get()` throws.
 */
package providers2

import inject.Factory
import app.storage.StorageHolder
import cashier.payments.GetPaymentsMethodsUseCase
import rows.common.NoOpCallback

class MultiProvider : Factory {

    val delegate: Any
    val kind: Int

    /**
     * The rate-app module argument is not stored; only the storage factory is kept, with kind 0.
     */
    constructor(delegate: rating.RateAppModule, factory: localstorage.LocalStorageFactory) {
        this.kind = 0
        this.delegate = factory
    }

    /**
     * For kind 1 the delegate must be a RateAppModule, and for any kind other than 0 or 1 it must
     * be a ServiceProviderFactory.
     */
    constructor(delegate: Any, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    override fun get(): Any {
        return when(kind) {
            0 -> {
                val factory = delegate as localstorage.LocalStorageFactory
                StorageHolder(localstorage.LocalStorageFactory.provideLocalStorage(factory.module as app.di20.KoinComponentImpl))
            }
            1 -> {
                val module = delegate as rating.RateAppModule
                NoOpCallback()
            }
            else -> {
                val provider = delegate as app.di8.ServiceProviderFactory
                // Each call builds a new use case from the provider's current repository.
                GetPaymentsMethodsUseCase(provider.get() as app.cashier.repository.CashierRepository)
            }
        }
    }
}
