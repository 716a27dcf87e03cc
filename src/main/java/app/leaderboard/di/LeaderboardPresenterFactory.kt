/*
 * Koin definition that builds a LeaderboardPresenter from six dependencies, each resolved by type
 * from the requesting scope.
 */
package app.leaderboard.di

import banners.widget.BannerWidget
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import worldcup.LeaderOddsListener
import worldcup.OutcomeListener
import worldcup.leaderboard.GetBoard
import worldcup.leaderboard.GetSuggestedOutcomes
import worldcup.leaderboard.LeaderboardUseCases

internal class LeaderboardPresenterFactory : (Scope, ParametersHolder) -> LeaderboardPresenter {
    /**
     * Parameters are not read; the get calls follow the presenter's constructor order, and each
     * type needs a definition reachable from the scope or Koin fails when the presenter is
     * created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LeaderboardPresenter {
        return LeaderboardPresenter(
            scope.get<BannerWidget>(),
            scope.get<LeaderboardUseCases>(),
            scope.get<GetBoard>(),
            scope.get<GetSuggestedOutcomes>(),
            scope.get<LeaderOddsListener>(),
            scope.get<OutcomeListener>()
        )
    }
}
