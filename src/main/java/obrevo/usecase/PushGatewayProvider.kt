package obrevo.usecase

import account.sgp.api.TimeoutApi
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.dratetra.ui.viewmodel.DrateTraFlowPushGateway
import dagger.internal.Factory
import javax.inject.Provider

/**
 * [kind] picks what get() builds anew from its provider: 0, the time-out banner's status source
 * (a PortalBannerRepositoryHolder over the time-out API); any other kind (MainActivity's
 * component asks for 4), the pending-limits push gateway of MainActivity's limits view model.
 */
class PushGatewayProvider(private val serviceProvider: Provider<*>, val kind: Int) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> PortalBannerRepositoryHolder(serviceProvider.get() as TimeoutApi)
        else -> DrateTraFlowPushGateway(serviceProvider.get() as PushGatewayService)
    }
}
