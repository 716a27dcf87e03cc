package obrevo.usecase

import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.dratetra.ui.viewmodel.DrateTraFlowPushGateway
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The pending-limits push gateway of MainActivity's limits view model: a new DrateTraFlowPushGateway
 * over the push gateway service on every get(). [kind] is the slot MainActivity's component asks for
 * (4), the only one this program builds.
 */
class PushGatewayProvider(private val serviceProvider: Provider<*>, val kind: Int) : Factory<DrateTraFlowPushGateway> {
    override fun get(): DrateTraFlowPushGateway = DrateTraFlowPushGateway(serviceProvider.get() as PushGatewayService)
}
