package gamelaunch

import app.casino.lobby.FtpGameLinkLauncher
import casinolobby.GetGameUrlUseCase
import com.evdavio.feature.casino.domain.GameLaunchErrorProcessor
import com.evdavio.feature.casino.domain.GameLauncher
import cta.CtaProcessorRegistry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent). kind 1: the casino game launcher on
 * the game URL use case, the launch error processor, the free-to-play link launcher and the CTA
 * registry that the providers hand out. [module] only selects this provision.
 */
class GameLauncherFactory(
    @JvmField val module: Any,
    @JvmField val errorProcessorProvider: Provider<*>,
    @JvmField val gameUrlProvider: Provider<*>,
    @JvmField val ftpLauncherProvider: Provider<*>,
    @JvmField val registryProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any =
        GameLauncher(
            gameUrlProvider.get() as GetGameUrlUseCase,
            errorProcessorProvider.get() as GameLaunchErrorProcessor,
            ftpLauncherProvider.get() as FtpGameLinkLauncher,
            registryProvider.get() as CtaProcessorRegistry,
        )
}
