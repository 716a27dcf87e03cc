/*
 * Builds a BridaTorTimeformPresenter from a VelderioUseCase, push-gateway outcomes and a Bus, each
 * pulled from its provider when get() runs.
 */
package app.velderio.di2

import inject.Factory
import inject.Provider2
import horserace.modules.HorseRaceModule
import app.sports.markets.VelderioUseCase
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import bridator.BridaTorTimeformPresenter
import velderio.di.HorseRaceComponent

class RaceOverviewFactory(val module: HorseRaceModule, val raceOverviewDataProvider: Provider2,
        val outcomesProvider: HorseRaceComponent.OutcomesProvider, val busProvider: HorseRaceComponent.ApiProvider) : Factory {
  /**
   * Returns a new BridaTorTimeformPresenter on each call. If a provider yields another type,
   * its cast throws ClassCastException.
   */
  override fun get(): Any {
    // Providers are called in this order; if an earlier cast fails, the later providers are not
    // asked.
    val raceOverviewData = raceOverviewDataProvider.get() as VelderioUseCase
    val outcomes = outcomesProvider.get() as PushGatewayOutcomes
    // busProvider is typed ApiProvider, but its result must still be a Bus.
    val bus = busProvider.get() as Bus
    return BridaTorTimeformPresenter(raceOverviewData, outcomes, bus);
  }
}
