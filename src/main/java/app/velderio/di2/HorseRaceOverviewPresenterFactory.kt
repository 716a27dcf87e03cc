/*
 * Creates a new HorseRaceOverviewPresenter on each get() call. Four providers supply it, and their
 * results are cast to PushGatewayOutcomes, EventMarketsFetcher, Bus and OutcomeEnhancer.
 */
package app.velderio.di2

import inject.Provider2
import inject.Factory
import horserace.modules.HorseRaceModule
import app.sports.markets.EventMarketsFetcher
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.presenters.sports.HorseRaceOverviewPresenter
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import enhanced.outcomes.OutcomeEnhancer
import velderio.di.HorseRaceComponent

class HorseRaceOverviewPresenterFactory(val module: HorseRaceModule, val outcomesProvider: HorseRaceComponent.OutcomesProvider,
        val marketsProvider: Provider2,
        val busProvider: HorseRaceComponent.ApiProvider,
        val enhancedOutcomeProxyProvider: HorseRaceComponent.SettingsProvider) : Factory {
  /**
   * The provider types do not name what they return: ApiProvider must yield a Bus and
   * SettingsProvider an OutcomeEnhancer, or the casts throw. The casts run in order, so a failure
   * skips the later providers.
   */
  override fun get(): Any {
    val outcomes = outcomesProvider.get() as PushGatewayOutcomes
    val markets = marketsProvider.get() as EventMarketsFetcher
    val bus = busProvider.get() as Bus
    val enhancedOutcomeProxy = enhancedOutcomeProxyProvider.get() as OutcomeEnhancer
    return HorseRaceOverviewPresenter(outcomes, markets, bus, enhancedOutcomeProxy);
  }
}
