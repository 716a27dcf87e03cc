/*
 * Acts as a no-argument function with ten numbered cases plus a fallback, chosen by caseIndex. It
 * builds StakeLimitInjector, WidgetComponent or TorriMexDialogInjector from a target's
 * dependencies, reads a pixel size, or returns an existing view-model factory or dependencies
 * object. Other cases run a side effect and return Unit. Any index outside 0 to 9 returns the
 * VelderioModule dependencies.
 */
package app.di6

import app.cashier.view.CashierDepositView
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioCasinoFragment
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import app.obrevo.di.StakeLimitInjector
import app.di2.SharedUtils as LowMaskModule
import analytics.logger.WidgetModule
import app.velderio.widgets.WidgetListHolder
import app.torrimex.di.TorriMexBindingModule as TorriMexBindings
import app.torrimex.di.TorriMexDialogInjector
import app.obrevo.di2.ProviderFactory
import modules.StakeLimitModule
import app.search.ui.CasinoSearchFragment2
import velderio.di2.VelderioModule
import widgets.WidgetBindings
import app.widget3.WidgetComponent

/** Lambda object: `caseIndex` elige qué valor se construye o devuelve a partir de `target`. */
class ViewDependencyProvider(
    val target: Any,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val component = (target as BindingsModule).dependencies
                val timeoutModule = StakeLimitModule()
                val factory = ProviderFactory()
                // The StakeLimitModule and ProviderFactory are new on each call and are joined
                // with the target's dependencies.
                val stakeLimitModule = StakeLimitInjector(timeoutModule, factory, component)
                stakeLimitModule
            }
            1 -> {
                val component = (target as WidgetBindings).dependencies
                // The widget bindings check their module as a WidgetModule.
                val depositView = WidgetModule(10)
                val velderioModule = WidgetComponent(depositView, component)
                velderioModule
            }
            2 -> {
                val widget = target as WidgetListHolder
                // getDimensionPixelSize rounds and gives at least 1 for a non-zero size, e.g. 10.6
                // px becomes 11.
                widget.context.resources.getDimensionPixelSize(2131166673)
            }
            3 -> (target as EvtaVioCasinoFragment).injectDependencies()
            4 -> {
                (target as PlacedBetsFragment).featureConfig.putBoolean("DO_NOT_SHOW_ABOUT_CASHOUT_VIEW", true)
                Unit
            }
            5 -> (target as CasinoSearchFragment2).viewModelFactory
            6 -> {
                val presenter = target as LeaderboardPresenter
                // The nullable cast lets a null view through, so showTimeout is skipped while
                // fetchLeaderboard still runs; a non-null view of another type throws
                // ClassCastException.
                val view = presenter.view as CashierDepositView?
                view?.showTimeout()
                presenter.fetchLeaderboard()
                Unit
            }
            7 -> (target as LocationActivity).viewModelFactory
            8 -> {
                val component = (target as TorriMexBindings).dependencies
                val leaderboardPresenter = LowMaskModule(19)
                val userLocationFactory = TorriMexDialogInjector(leaderboardPresenter, component)
                userLocationFactory
            }
            9 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> (target as VelderioModule).dependencies
        }
    }
}
