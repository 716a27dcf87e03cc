package session

import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Provider

/** What the push-notification view models are built from: the push repository's provider. */
class SessionConfig(val pushRepositoryProvider: Provider<out PushGatewayService>)
