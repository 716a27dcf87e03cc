/*
 * Declares a Koin module for the PellaDex and leaderboard feature. The repository is a single,
 * shared for the container's lifetime, while every other definition is a factory that builds a new
 * instance on each get. Two API services are created from a Retrofit defined elsewhere in the Koin
 * graph and feed the use cases. Two definitions reach into ComponentRegistry, so
 * ComponentRegistry.setup must have run before they are resolved.
 */
package app.di16

import org.koin.dsl.module
import io.reactivex.schedulers.Schedulers
import app.di24.AppComponent
import app.di15.ComponentRegistry
import app.widget3.AppComponentProvider
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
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
    val module = module {

        // A single instance, so every consumer shares the same repository and whatever state it
        // holds.
        single {
            PellaDexRepository(
                service = get(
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

        // The IO scheduler is passed in directly rather than resolved from Koin.
        factory {
            LeaderboardUseCases(
                ioScheduler = Schedulers.io(),
                getAvailableLeaderBoard = get(),
                getBoard = get(),
                getUserCard = get(),
                getSuggestedOutcomes = get()
            )
        }

        // Each listener gets its own PushGatewayLeaderUpdate, because that definition below is a
        // factory.
        factory {
            LeaderOddsListener(
                pgLeaderUpdate = get()
            )
        }

        // WebSocketService must be provided by another loaded Koin module, or resolution fails
        // here.
        factory {
            PushGatewayLeaderUpdate(
                webSocketService = get<WebSocketService>()
            )
        }

        // The two APIs from the app's Retrofit; the banner widget and the outcomes' push listener of the application's component.
        factory { get<retrofit2.Retrofit>().create(PellaDexApiService::class.java) }
        factory { get<retrofit2.Retrofit>().create(LeaderboardApiService::class.java) }
        // The registry is read when Koin resolves the definition, not when the module is declared,
        // so a missing setup shows up as an IllegalArgumentException at that point.
        factory { ComponentRegistry.getComponent(AppComponentProvider::class.java).component }
        factory { ComponentRegistry.getComponent(AppComponent::class.java).getPushGatewayOutcomes() }

        factory {
            GetFixtures(apiService = get())
        }

        factory {
            GetAvailableLeaderboards(apiService = get())
        }
        factory {
            GetBoard(apiService = get())
        }
        factory {
            GetUserCard(apiService = get())
        }
        factory {
            GetSuggestedOutcomes(apiService = get())
        }
        factory {
            GetAvailableLeaderboards(apiService = get())
        }
    }
}
