package analytics.logger

import android.content.Context
import app.analytics2.Instantiator
import app.auth.usecases.GetAccountUseCase
import app.factory.PlaceHolderParser
import app.storage2.KeyValueStore
import com.evdavio.core.notification.pushy.PushyMeNotifications
import com.evdavio.feature.auth.domain.data.repository.AccountRepository_Factory
import com.evdavio.feature.mibetra.domain.MibeTra
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import javax.inject.Provider

class ComponentFactory(
    val module: Any?,
    val factory: Provider2<*>,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {
    /**
     * Same fields as the primary constructor, but provider comes before factory. Mixing up the two
     * orders swaps which value each case casts.
     */
    constructor(module: Instantiator, provider: Provider<*>, factory: Provider2<*>, caseIndex: Int): this(module as Any?, factory, provider, caseIndex)

    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                // Both providers are still called, so their side effects and casts run before
                // construction.
                val context = provider.get() as Context
                val parser = factory.get() as PlaceHolderParser
                module as ProductRules
                PushyMeNotifications()}
            else -> {
                val repository = (module as AccountRepository_Factory).get()
                val mibeTra = factory.get() as MibeTra
                // This local shadows the factory property, which was already read on the line
                // above.
                val factory = (provider as Provider2<*>).get() as KeyValueStore
                GetAccountUseCase(repository, mibeTra, factory)
            }
        }
    }
}
