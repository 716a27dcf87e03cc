/*
 * Builds one of three objects on demand, choosing by an integer type fixed at construction and
 * reading its inputs from two providers and, in the rating case, from a module. Type 0 pairs an
 * inbox gateway with an account proxy into a repository, type 1 joins a bus and a web socket
 * service, and any other value builds a rate-the-app controller from local storage, a flag and an
 * event counter. Each get() call queries the providers again and constructs a new object. Every
 * branch casts what it reads, so providers passed in the wrong order or of the wrong type fail
 * with ClassCastException only when get() runs.
 */
package app.di2

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.inbox.domain.data.api.CustomerInboxFlowGateway
import com.evdavio.feature.inbox.domain.data.repository.DefaultCustomerInboxRepository
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import javax.inject.Provider
import app.di20.KoinComponentImpl as PreferenceSource
import app.inplay.push.ScoreboardStatsPushListener as WebSocketBusBridge
import app.storage.StorageHolder as EventCounter
import rating.RatingFlag as RatingEnabledFlag
import localstorage.LocalStorageFactory as RatingStorageModule
import app.storage2.KeyValueStore as RatingStorage
import app.analytics2.Instantiator
import rating.RateAppModule as ValueSupplier

class ControllerFactory : Factory<Any> {

    /**
     * Selects the branch in get(): 0, 1, or any other value for the rating controller.
     */
    @JvmField
    val type: Int

    /**
     * Read only by the rating branch, where it must be a RatingStorageModule; the other branches
     * ignore it.
     */
    @JvmField
    val module: Any

    @JvmField
    val secondProvider: Provider<*>

    @JvmField
    val firstProvider: Provider2<*>

    /**
     * General form: the caller chooses the branch and must supply providers whose types match what
     * that branch casts them to.
     */
    constructor(module: Any, firstProvider: Provider2<*>, secondProvider: Provider2<*>, type: Int) {
        this.type = type
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    // The first argument is not used.
    constructor(helper: ValueSupplier, module: RatingStorageModule, secondProvider: Provider<*>, firstProvider: Provider2<*>) {
        // Type 2 is not matched by any explicit case, so this constructor always selects the
        // rating branch.
        this.type = 2
        this.module = module
        this.secondProvider = secondProvider
        this.firstProvider = firstProvider
    }


    // Builds the dependency selected by [type].
    override fun get(): Any {

        when (type) {
            0 -> {
                val gateway = firstProvider.get() as CustomerInboxFlowGateway
                val proxy = secondProvider.get() as AccountManagerProxy
                val repository = DefaultCustomerInboxRepository(gateway, proxy)
                // checkFeatureFlag does nothing with its arguments, so the real repository built
                // just above is what gets returned.
                SharedUtils.checkFeatureFlag(
                    repository,
                    "com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepositoryMock"
                )
                return repository
            }
            1 -> {
                val bus = firstProvider.get() as Bus
                val service = secondProvider.get() as WebSocketService
                return WebSocketBusBridge(bus, service)
            }
            else -> {
                // The storage comes from the module's own module property, which must be a
                // PreferenceSource or the cast throws.
                val storage: RatingStorage =
                    RatingStorageModule.provideLocalStorage((module as RatingStorageModule).module as PreferenceSource)
                // Here secondProvider supplies the flag and firstProvider the event counter;
                // swapping them at construction makes these casts fail.
                val isRatingEnabled = secondProvider.get() as RatingEnabledFlag
                val eventCounter = firstProvider.get() as EventCounter
                return RateTheAppController(storage, isRatingEnabled, eventCounter)
            }
        }

    }
}
