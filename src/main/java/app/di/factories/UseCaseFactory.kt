/*
 * Builds one of three use cases on each get(), choosing by type and reading dependencies from the
 * two providers named provider and component. One constructor takes the type explicitly, the other
 * fixes it at 1 for the casino game link launcher. Each branch casts module and the providers to
 * what it needs, throwing ClassCastException on a mismatch.
 */
package app.di.factories

import app.apimodules.ApiServicesModule
import casino.mapping.FtpGameLinkMapper
import app.casino.lobby.FtpGameLinkLauncher
import app.di.factories2.OpusPacketProcessor
import app.inject.DelegateProvider
import inject.Factory
import app.inplay.di.EventLevelComponent
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import com.evdavio.feature.velderio.domain.interactors.sports.GetEvents
import enhanced.outcomes.OutcomeEnhancer
import javax.inject.Provider
import velderio.di.VelderioComponent

class UseCaseFactory : Factory {
    val type: Int
    val module: Any
    val provider: Provider<*>
    val component: Provider<*>

    /**
     * Parameters come in the order module, component, provider, type, while the second constructor
     * takes module, provider, component; here the provider argument must be a DelegateProvider.
     */
    constructor(
        module: Any,
        component: Provider<*>,
        provider: DelegateProvider,
        type: Int
    ) {
        this.type = type
        this.module = module
        this.component = component
        this.provider = provider
    }

    /**
     * Fixes type to 1, whose branch casts component to DelegateProvider for the mapper, which this
     * signature already requires.
     */
    constructor(
        module: OpusPacketProcessor,
        provider: Provider<*>,
        component: DelegateProvider
    ) {
        this.type = 1
        this.module = module
        this.provider = provider
        this.component = component
    }

    override fun get(): Any {
        return when (type) {
            0 -> {
                // Case 0 reads the service from component and the enhancer from provider; the else
                // branch splits them the same way, reading the enhancer through TimeProvider.
                val service = (component as DelegateProvider).get() as EventLevelApiService
                val enhancer = (provider as javax.inject.Provider<*>).get() as OutcomeEnhancer
                // the module instance is only type-checked
                module as PriorityUtils
                GetEventCouponsAndDescriptions(service, enhancer)
            }
            1 -> {
                val service = provider.get() as CasinoGameLauncherApiService
                val mapper = (component as DelegateProvider).get() as FtpGameLinkMapper
                module as OpusPacketProcessor
                FtpGameLinkLauncher(service, mapper)
            }
            else -> {
                val service = component.get() as VelderioApiService
                val enhancer = (provider as VelderioComponent.TimeProvider).get() as OutcomeEnhancer
                module as ApiServicesModule
                GetEvents(service, enhancer)
            }
        }
    }
}
