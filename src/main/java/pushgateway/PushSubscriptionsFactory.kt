package pushgateway

import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Provider

/** Provides the push gateway service that push subscriptions go through. */
class PushSubscriptionsFactory(
    val gatewayServiceProvider: Provider<out PushGatewayService>,
    val kind: Int,
) : Provider<PushGatewayService> {
    override fun get(): PushGatewayService = gatewayServiceProvider.get()
}
