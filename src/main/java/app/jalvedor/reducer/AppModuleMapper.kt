/*
 * Chooses one of five conversions by the kind fixed at construction: reading settings from a
 * State, mapping a bets response, turning a CancelJalvedor into a one-item event Observable,
 * wrapping a re-offered stake, or registering competition and widget bindings in a Koin module.
 * Each branch casts its argument to the type that branch expects. The caller must therefore pair
 * each kind with matching input, or a ClassCastException is thrown.
 */
package app.jalvedor.reducer

import app.jalvedor.events.CancelJalvedor
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.StakeReOffering
import app.callbacks5.FunctionAdapter
import app.currency2.ModuleListFunction
import elrevia.ReOfferedStake
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetsDataResponseModel
import com.evdavio.core.accountmanager.State
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import com.evdavio.feature.velderio.competition.domain.api.CompetitionApi
import com.evdavio.feature.velderio.competition.domain.api.WidgetApiService
import io.reactivex.Observable
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.widget.CompetitionRepository
import app.widget.WidgetNetworkRepository
import ui.navigation.MultiActionFunction
import competition.usecase.CompetitionRepositoryHolder
import competition.usecase.CompetitionSourceHolder
import competition.usecase.GetFeaturedWidgetsUseCase
import competition.di.CompetitionApiDefinition
import competition.di.CompetitionModule.CompetitionInteractorFactory
import competition.di.CompetitionModule.CompetitionRepositoryFactory
import competition.di.CompetitionModule.CompetitionStreamFactory
import competition.di.CompetitionModule.WidgetInteractorFactory
import competition.di.CompetitionModule.WidgetRepositoryFactory

/**
 * The suppression covers the unchecked cast of ModuleListFunction to a Koin definition lambda in
 * the module branch.
 */
@Suppress("UNCHECKED_CAST")
class AppModuleMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0..3, such as 4 or -1, falls through to the module-registration branch.
        when (kind) {
            3 -> return (p1 as State).settings
            2 -> return EvtaVioRepositoryImpl.mapBets(p1 as BetsDataResponseModel)
            // Each emission builds a new FunctionAdapter, and its result is cast to JalveDorEvent,
            // which throws if the adapter returns another type.
            1 -> return Observable.just(p1 as CancelJalvedor).map { FunctionAdapter(MultiActionFunction(3), 2).map(it) as elrevia.JalveDorEvent }
            // Only the stake is carried over from the StakeReOffering.
            0 -> return ReOfferedStake((p1 as StakeReOffering).stake)
            else -> {
                val module = p1 as Module
                // Single registrations share one instance per Koin container, while the factory
                // registrations below build a new instance on every request.
                module.single<CompetitionApi>(definition = CompetitionApiDefinition())
                // At runtime only the two-argument function shape is checked, since the return
                // type is erased, so a wrong result type shows up only where a WidgetApiService is
                // used.
                module.single<WidgetApiService>(definition = ModuleListFunction(2) as (Scope, ParametersHolder) -> WidgetApiService)
                module.single<CompetitionRepository>(definition = CompetitionRepositoryFactory())
                module.factory<CompetitionSourceHolder>(definition = CompetitionInteractorFactory())
                module.factory<CompetitionRepositoryHolder>(definition = CompetitionStreamFactory())
                module.factory<GetFeaturedWidgetsUseCase>(definition = WidgetInteractorFactory())
                module.single<WidgetNetworkRepository>(definition = WidgetRepositoryFactory())
                // The registrations change the module in place, so there is no mapped value to
                // return.
                return Unit
            }
        }
    }

}
