package app.obrevo.di2

import app.casino.CasinoApi
import app.casino.lobby.BannerLocationResolver
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository
import inject.Factory
import javax.inject.Provider
import splash.usecases.DoHandshakeUseCase

/**
 * Builds the use case that [kind] names from what [provider] gives (the splash screen, kind 0: the handshake over the
 * handshake service; kind 1, the casino lobby: the banner location over the casino api). A new use case on each get.
 */
class SplashProvidersFactory(private val provider: Provider<*>, private val kind: Int) : Factory {

    override fun get(): Any = when (kind) {
        1 -> BannerLocationResolver(provider.get() as CasinoApi)
        else -> DoHandshakeUseCase(DoHandshakeRepository(provider.get() as HandshakeService))
    }
}
