package app.obrevo.di2

import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.bus.Bus
import app.adapters.render.OutcomesPresenter
import casino.mapping.SoughtGamesMapper
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter
import evtavio.push.SoFarScoresController
import evtavio.push.SoFarScoresListener
import javax.inject.Provider

/**
 * The application component's bus factory: [source] is the application module; kind 4 gives the
 * app's event bus; kind 3 the casino search's sought-games mapper (source unused).
 */
class ProvidersFactory(@JvmField val source: Any, @JvmField val kind: Int) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // The placed bets' so-far-scores controller, over the listener that source provides.
        2 -> SoFarScoresController((source as Provider<*>).get() as SoFarScoresListener)
        3 -> SoughtGamesMapper()
        4 -> provideBus(source as ApplicationKoinProvider)
        // The cashier view model's holder of the withdrawal repository that source provides.
        5 -> account.domain.interactors.ProviderRepositoryHolder((source as Provider<*>).get() as app.cashier.repository.WithdrawalRepository)
        // The price-it-up coupon's outcomes presenter, over the adapter that source provides.
        6 -> OutcomesPresenter((source as Provider<*>).get() as OutcomesRenderableAdapter)
        else -> throw IllegalArgumentException("ProvidersFactory kind $kind")
    }

    companion object {
        /** The one shared bus, whichever module asks. */
        @JvmStatic
        fun provideBus(module: ApplicationKoinProvider): Bus = Bus.instance
    }
}
