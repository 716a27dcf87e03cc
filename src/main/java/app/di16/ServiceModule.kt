package app.di16

import app.di.providers.GeneralUtils
import pelladex.repository.PellaDexRepository
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.betbuilderfixtures.domain.data.api.PellaDexApiService
import com.evdavio.pgate.data.services.PushGatewayLeaderUpdate
import worldcup.LeaderOddsListener
import worldcup.OutcomeListener
import worldcup.leaderboard.PellaDexNavigationUseCase
import worldcup.leaderboard.GetAvailableLeaderboards
import worldcup.leaderboard.GetBoard
import worldcup.leaderboard.GetFixtures
import worldcup.leaderboard.GetSuggestedOutcomes
import worldcup.leaderboard.GetUserCard
import worldcup.leaderboard.LeaderboardUseCases

object ServiceModule {
    val module = GeneralUtils.buildModule {

        // A single definition shares one repository across every lookup. The factory definitions
        // below build a new instance for each request.
        single {
            PellaDexRepository(
                apiService = get(
                    clazz = PellaDexApiService::class
                )
            )
        }

        factory {
            OutcomeListener(outcomes = get())
        }

        factory {
            PellaDexNavigationUseCase(repository = get())
        }

        factory {
            LeaderboardUseCases(
                leaderboardsGateway = get(),
                getAvailableLeaderboards = get(),
                getBoard = get(),
                getUserCard = get(),
                getSuggestedOutcomes = get()
            )
        }

        factory {
            LeaderOddsListener(
                gateway = get(
                    clazz = PushGatewayLeaderUpdate::class
                )
            )
        }

        factory {
            PushGatewayLeaderUpdate(
                ws = get(
                    clazz = WebSocketService::class
                )
            )
        }

        factory {
            GetFixtures(api = get())
        }

        factory {
            GetAvailableLeaderboards(api = get())
        }
        factory {
            GetBoard(api = get())
        }
        factory {
            GetUserCard(api = get())
        }
        factory {
            GetSuggestedOutcomes(api = get())
        }
        factory {
            GetAvailableLeaderboards(api = get())
        }
    }
}
