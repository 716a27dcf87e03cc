package pushdata

import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Provider

/** Provides the push repository's gateway, taken from the subscriptions provider. */
class PushRepositoryFactory(
    val subscriptionsProvider: Provider<out PushGatewayService>,
    val kind: Int,
) : Provider<PushGatewayService> {
    override fun get(): PushGatewayService = subscriptionsProvider.get()
}
