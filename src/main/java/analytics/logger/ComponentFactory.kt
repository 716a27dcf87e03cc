/*
 * A Dagger Factory that builds one of four objects chosen by caseIndex, taking its inputs from
 * module, factory and provider. Each of these must have the runtime type its branch casts to, or
 * get() throws ClassCastException. 0 yields a PushyMeNotifications and 1 a MarketsUseCase from an
 * EventLevelApiService and an OutcomeEnhancer. 2 yields an UpdateAccountHelper, and any other
 * value a GetAccountUseCase. Provider inputs are fetched with get() on every call.
 */
package analytics.logger

import android.content.Context
import app.analytics2.Instantiator
import app.auth.usecases.GetAccountUseCase
import app.quatalio.PutAccountUseCase
import app.di.factories.PriorityUtils
import app.factory.PlaceHolderParser
import app.storage2.KeyValueStore
import jalvedor.di.JalvedorComponentImpl
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.notification.pushy.PushyMeNotifications
import com.evdavio.feature.auth.domain.data.repository.AccountRepository_Factory
import com.evdavio.feature.jalvedor.ui.presenters.UpdateAccountHelper
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import app.inplay.di.EventLevelComponent
import eventlevel2.MarketsUseCase
import enhanced.outcomes.OutcomeEnhancer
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
     * This constructor takes provider before factory, the reverse of the primary order, and swaps
     * them back so each lands in its matching property. Here module is typed as an Instantiator.
     */
    constructor(module: Instantiator, provider: Provider<*>, factory: Provider2<*>, caseIndex: Int): this(module as Any?, factory, provider, caseIndex)

    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                val context = provider.get() as Context
                val parser = factory.get() as PlaceHolderParser
                // This cast only checks that module is a ProductRules. The PushyMeNotifications is
                // built with no arguments.
                module as ProductRules
                PushyMeNotifications()}
            1 -> {
                val service = provider.get() as EventLevelApiService
                val enhancer = (factory as EventLevelComponent.ScoreboardProvider).get() as OutcomeEnhancer
                module as PriorityUtils
                MarketsUseCase(service, enhancer)}
            2 -> {
                val manager =  (module as JalvedorComponentImpl.AccountManagerProvider).get() as AccountManagerProxy
                val account = factory.get() as PutAccountUseCase
                val flag = (provider as JalvedorComponentImpl.FeatureFlagsProvider).get() as FeatureFlag
                UpdateAccountHelper(manager, account, flag)
            }
            else -> {
                val repository = (module as AccountRepository_Factory).get()
                val mibeTra = factory.get() as MibeTra
                // This local shadows the factory property, so the third argument below is the
                // KeyValueStore from provider, not the factory field.
                val factory = (provider as Provider2<*>).get() as KeyValueStore
                GetAccountUseCase(repository, mibeTra, factory)
            }
        }
    }
}
