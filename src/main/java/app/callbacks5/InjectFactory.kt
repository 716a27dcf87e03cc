package app.callbacks5

import app.casino.lobby.FtpGameLinkLauncher
import casinolobby.GetGameUrlUseCase
import com.evdavio.feature.casino.domain.GameLaunchErrorProcessor
import com.evdavio.feature.casino.domain.GameLauncher
import cta.CtaProcessorRegistry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Kind 1 builds the casino game launcher (casino, CTC and ZallaBex components) from the error
 * processor, game-url use case, FTP link launcher and CTA navigator providers; the module is only
 * kept. No other kind is built by any component.
 */
class InjectFactory(
    val module: Any?,
    val errorProcessor: Provider<*>,
    val getGameUrl: Provider<*>,
    val ftpLinkLauncher: Provider<*>,
    val navigator: Provider<*>,
    val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> GameLauncher(
            getGameUrl.get() as GetGameUrlUseCase,
            errorProcessor.get() as GameLaunchErrorProcessor,
            ftpLinkLauncher.get() as FtpGameLinkLauncher,
            navigator.get() as CtaProcessorRegistry,
        )
        else -> throw AssertionError(kind)
    }
}
