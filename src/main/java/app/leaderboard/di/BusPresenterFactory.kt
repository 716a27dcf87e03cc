/*
 * Koin definition that builds a FixturesPresenter by resolving its fixtures use case, navigation
 * use case and bus from the requesting scope.
 */
package app.leaderboard.di

import com.evdavio.core.bus.Bus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pelladex.fixtures.presenters.FixturesPresenter
import worldcup.leaderboard.PellaDexNavigationUseCase
import worldcup.leaderboard.GetFixtures

internal class BusPresenterFactory : (Scope, ParametersHolder) -> FixturesPresenter {
    /**
     * The passed parameters are not read, so every dependency comes from the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FixturesPresenter {
        return FixturesPresenter(
            scope.get<GetFixtures>(),
            scope.get<PellaDexNavigationUseCase>(),
            scope.get<Bus>()
        )
    }
}
