package app.obrevo.di2

import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository
import inject.Factory
import javax.inject.Provider
import splash.usecases.DoHandshakeUseCase

/**
 * Builds the use case that [kind] names from what [provider] gives (the splash screen, kind 0: the handshake over the
 * handshake service). A new use case on each get.
 */
class SplashProvidersFactory(private val provider: Provider<*>, private val kind: Int) : Factory {

    override fun get(): Any = DoHandshakeUseCase(DoHandshakeRepository(provider.get() as HandshakeService))
}
