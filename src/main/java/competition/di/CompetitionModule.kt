/*
 * Registers two Koin dependency chains for competition and widget data. In the first,
 * CompetitionApi feeds a single CompetitionRepository that both CompetitionSourceHolder and
 * CompetitionRepositoryHolder wrap. In the second, WidgetApiService feeds a single
 * WidgetNetworkRepository that GetFeaturedWidgetsUseCase wraps. The APIs and repositories are
 * singletons shared by every consumer, while the holders and the use case are factories rebuilt on
 * each injection around the same repository instance. Each factory class fetches its one
 * dependency with scope.get() only when it is resolved, so the order of declarations inside the
 * module block does not matter.
 */
package competition.di

import app.currency2.ModuleListFunction
import app.widget.CompetitionRepository
import app.widget.WidgetNetworkRepository
import com.evdavio.feature.velderio.competition.domain.api.CompetitionApi
import com.evdavio.feature.velderio.competition.domain.api.WidgetApiService
import competition.usecase.CompetitionRepositoryHolder
import competition.usecase.CompetitionSourceHolder
import competition.usecase.GetFeaturedWidgetsUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Silences the warning raised by the unchecked cast of ModuleListFunction(2) to a function type
 * that returns WidgetApiService.
 */
@Suppress("UNCHECKED_CAST")
object CompetitionModule {

    val module: Module = module {

        single<CompetitionApi>(definition = CompetitionApiDefinition())
        // Generic function types are erased at runtime, so this cast is not checked when the
        // module is built.
        single<WidgetApiService>(definition = ModuleListFunction(2) as (Scope, ParametersHolder) -> WidgetApiService)
        //Repository Definitions
        single<WidgetNetworkRepository>(definition = WidgetRepositoryFactory())
        single<CompetitionRepository>(definition = CompetitionRepositoryFactory())

        //Interactor Definitions
        factory<CompetitionSourceHolder>(definition = CompetitionInteractorFactory())
        // Like the factory above, this gives a new holder on every injection, built around the
        // shared singleton CompetitionRepository.
        factory<CompetitionRepositoryHolder>(definition = CompetitionStreamFactory())
        factory<GetFeaturedWidgetsUseCase>(definition = WidgetInteractorFactory())
    }

    class CompetitionRepositoryFactory : Function2<Scope, ParametersHolder, CompetitionRepository> {

        override fun invoke(scope: Scope, parameters: ParametersHolder): CompetitionRepository {
            val api: CompetitionApi = scope.get()

            return CompetitionRepository(api)
        }
    }

    class WidgetRepositoryFactory : Function2<Scope, ParametersHolder, WidgetNetworkRepository> {

        override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetNetworkRepository {
            // WidgetApiService is the single defined at the top of this module.
            val api: WidgetApiService = scope.get()

            return WidgetNetworkRepository(api)
        }
    }

    class CompetitionStreamFactory : Function2<Scope, ParametersHolder, CompetitionRepositoryHolder> {

        override fun invoke(scope: Scope, parameters: ParametersHolder): CompetitionRepositoryHolder {
            // Gets the singleton repository, so this holder and CompetitionSourceHolder work on
            // the same instance.
            val repository: CompetitionRepository = scope.get()

            return CompetitionRepositoryHolder(repository)
        }
    }

    class CompetitionInteractorFactory : Function2<Scope, ParametersHolder, CompetitionSourceHolder> {

        override fun invoke(scope: Scope, parameters: ParametersHolder): CompetitionSourceHolder {
            val repository: CompetitionRepository = scope.get()

            return CompetitionSourceHolder(repository)
        }
    }

    class WidgetInteractorFactory : Function2<Scope, ParametersHolder, GetFeaturedWidgetsUseCase> {

        override fun invoke(scope: Scope, parameters: ParametersHolder): GetFeaturedWidgetsUseCase {
            val repository: WidgetNetworkRepository = scope.get()

            return GetFeaturedWidgetsUseCase(repository)
        }
    }
}
