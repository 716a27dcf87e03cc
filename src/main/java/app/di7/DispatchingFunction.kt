/*
 * Serves as one callable for many Koin module bodies and small mappers. The selector fixed at
 * construction picks the branch that runs on each invoke, and each branch casts the argument to
 * the type it expects, so a mismatched argument throws. Branches 0 and 5 take a module builder and
 * register constructor functions under Koin's root scope qualifier, while the other branches map,
 * return or only type-check one value. Each registration follows the same order: call Xx.a_2 with
 * the type, the constructor function and the Xx.b_2 kind, pass the result to Yx.d_2 for singletons
 * or to Yx.a_2 for factories, then hand that to moduleDsl.a. DiModules builds its app module from
 * selector 0.
 */
package app.di7

import timber.log.Timber
import app.di16.PellaDexServiceFactory
import app.di16.CompositeServiceFactory
import app.di16.FixturesServiceFactory
import app.di16.LeaderUpdateBridgeFactory
import app.di16.LeaderUpdateServiceFactory
import app.di16.LeaderboardPointsFactory
import app.di16.LeaderboardRankFactory
import app.di16.LeaderboardRepositoryFactory
import app.di16.LeaderboardServiceFactory
import app.di16.LeaderboardStatsFactory
import app.di16.LeaderboardSummaryFactory
import app.di16.OutcomeListenerFactory
import app.di16.OutcomesServiceFactory
import pelladex.repository.PellaDexRepository
import events.repository.EventRepository
import velderio.usecase.FlowEventContentsUseCase
import worldcup.LeaderOddsListener
import worldcup.OutcomeListener
import worldcup.leaderboard.PellaDexNavigationUseCase
import worldcup.leaderboard.GetAvailableLeaderboards
import worldcup.leaderboard.GetBoard
import worldcup.leaderboard.GetFixtures
import worldcup.leaderboard.GetSuggestedOutcomes
import worldcup.leaderboard.GetUserCard
import worldcup.leaderboard.LeaderboardUseCases

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationResponse
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import com.evdavio.feature.betbuilderfixtures.domain.data.api.PellaDexApiService
import com.evdavio.pgate.data.services.PushGatewayLeaderUpdate

import org.koin.core.registry.ScopeRegistry

/**
 * Koin module bodies and small mapping functions, chosen by [selector].
 */
class DispatchingFunction(private val selector: Int) : (Any?) -> Any? {
    /**
     * Returns Unit from the branches that only register or type-check, and a value from branches
     * 2, 4, 6 and 7, so a caller must know which selector it holds before using the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Every registration below goes into this builder, and the cast throws if selector 0
            // is invoked with anything else.
            val moduleDsl = p1 as ay.a_2
            // EventApi is marked Xx.b_2.Singleton and built by RetrofitServiceFactory(0), which
            // resolves Retrofit from the scope.
            val bean0 = Xx.a_2(
                (org.koin.core.registry.ScopeRegistry.rootScopeQualifier),
                com.evdavio.feature.velderio.components.domain.api.EventApi::class,
                null,
                RetrofitServiceFactory(0),
                Xx.b_2.Singleton,
                emptyList(),
            )
            val factory0 = Yx.d_2(bean0)

            moduleDsl.a(factory0)
            // Only singleton registrations make this second call, and only when the builder's a
            // flag is true; the Factory registration of FlowEventContentsUseCase below skips it.
            if (moduleDsl.a) moduleDsl.b(factory0)

            // EventRepository is a singleton whose constructor function resolves EventApi from the
            // scope, so resolving it needs the EventApi registration above.
            val bean1 = Xx.a_2(
                (org.koin.core.registry.ScopeRegistry.rootScopeQualifier),
                EventRepository::class,
                null,
                DiModules.EventApiSingleDefinition(),
                Xx.b_2.Singleton,
                emptyList(),
            )
            val factory1 = Yx.d_2(bean1)

            moduleDsl.a(factory1)
            if (moduleDsl.a) moduleDsl.b(factory1)

            // EventApi was not passed to Xx.c_2, while EventRepository and
            // FlowEventContentsUseCase both are.
            val binding1 = Xx.c_2(moduleDsl, factory1)

            // FlowEventContentsUseCase is marked Factory and goes through Yx.a_2 instead of
            // Yx.d_2; its constructor function resolves the EventRepository registered above.
            val bean2 = Xx.a_2(
                (org.koin.core.registry.ScopeRegistry.rootScopeQualifier),
                FlowEventContentsUseCase::class,
                null,
                DiModules.FactoryDefinition(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory2 = Yx.a_2(bean2)

            moduleDsl.a(factory2)
            val binding2 = Xx.c_2(moduleDsl, factory2)
            // All the work happened on the builder, so the branch yields Unit.
            Unit
        }

        1 -> {
            // Only checks the type: a null or non-Int argument throws, and an Int is discarded.
            p1 as Int
            Unit
        }

        // Delegates to mapPendingPayoutTranslation and returns its result as is.
        2 -> com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl.mapPendingPayoutTranslation(p1 as com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslationsMapModel)

        3 -> {
            // Same check as branch 1, for a String.
            p1 as String
            Unit
        }

        // Returns the argument itself once the cast to PellaDexOutcomeCreationResponse succeeds;
        // any other type, or null, throws.
        4 -> p1 as PellaDexOutcomeCreationResponse

        // Leaderboard and bet-builder bindings. PellaDexRepository is the only singleton here,
        // and every other type is rebuilt on each lookup.
        5 -> {
            // Same builder cast as branch 0; the constructor functions come from
            // RetrofitServiceFactory(1) and the factories imported from app.di16.
            val moduleDsl = p1 as ay.a_2
            // LeaderboardApiService comes from RetrofitServiceFactory(1), and that class returns
            // the leaderboard service for every selector other than 0.
            val bean0 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                LeaderboardApiService::class,
                null,
                RetrofitServiceFactory(1),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory0 = Yx.a_2(bean0)
            moduleDsl.a(factory0)

            // Like LeaderboardApiService, PellaDexApiService is added without a following Xx.c_2
            // call.
            val bean1 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                PellaDexApiService::class,
                null,
                PellaDexServiceFactory(2),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory1 = Yx.a_2(bean1)
            moduleDsl.a(factory1)

            val bean2 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                PellaDexRepository::class,
                null,
                FixturesServiceFactory(),
                Xx.b_2.Singleton,
                emptyList(),
            )
            // As the only singleton in this branch, PellaDexRepository goes through Yx.d_2 and is
            // the one registration here that can reach moduleDsl.b.
            val factory2 = Yx.d_2(bean2)
            moduleDsl.a(factory2)
            if (moduleDsl.a) moduleDsl.b(factory2)

            // From here to the end of the branch, every registration is also passed to Xx.c_2 with
            // the builder, which the two API services above were not.
            val binding2 = Xx.c_2(moduleDsl, factory2)

            val bean3 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                PellaDexNavigationUseCase::class,
                null,
                LeaderboardServiceFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory3 = Yx.a_2(bean3)
            moduleDsl.a(factory3)

            val binding3 = Xx.c_2(moduleDsl, factory3)

            val bean4 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetFixtures::class,
                null,
                LeaderboardSummaryFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory4 = Yx.a_2(bean4)
            moduleDsl.a(factory4)

            val binding4 = Xx.c_2(moduleDsl, factory4)

            val bean5 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetAvailableLeaderboards::class,
                null,
                LeaderboardRankFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory5 = Yx.a_2(bean5)
            moduleDsl.a(factory5)

            val binding5 = Xx.c_2(moduleDsl, factory5)

            val bean6 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetBoard::class,
                null,
                LeaderboardPointsFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory6 = Yx.a_2(bean6)
            moduleDsl.a(factory6)

            val binding6 = Xx.c_2(moduleDsl, factory6)

            val bean7 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetUserCard::class,
                null,
                LeaderboardRepositoryFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory7 = Yx.a_2(bean7)
            moduleDsl.a(factory7)

            val binding7 = Xx.c_2(moduleDsl, factory7)

            val bean8 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetSuggestedOutcomes::class,
                null,
                LeaderboardStatsFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory8 = Yx.a_2(bean8)
            moduleDsl.a(factory8)

            val binding8 = Xx.c_2(moduleDsl, factory8)

            val bean9 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                GetAvailableLeaderboards::class,
                null,
                CompositeServiceFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory9 = Yx.a_2(bean9)
            moduleDsl.a(factory9)

            val binding9 = Xx.c_2(moduleDsl, factory9)

            val bean10 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                LeaderboardUseCases::class,
                null,
                LeaderUpdateBridgeFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory10 = Yx.a_2(bean10)
            moduleDsl.a(factory10)

            val binding10 = Xx.c_2(moduleDsl, factory10)

            val bean11 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                LeaderOddsListener::class,
                null,
                LeaderUpdateServiceFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory11 = Yx.a_2(bean11)
            moduleDsl.a(factory11)

            val binding11 = Xx.c_2(moduleDsl, factory11)

            val bean12 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                PushGatewayLeaderUpdate::class,
                null,
                OutcomesServiceFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory12 = Yx.a_2(bean12)
            moduleDsl.a(factory12)

            val binding12 = Xx.c_2(moduleDsl, factory12)

            val bean13 = Xx.a_2(
                (ScopeRegistry.rootScopeQualifier),
                OutcomeListener::class,
                null,
                OutcomeListenerFactory(),
                Xx.b_2.Factory,
                emptyList(),
            )
            val factory13 = Yx.a_2(bean13)
            moduleDsl.a(factory13)

            val binding13 = Xx.c_2(moduleDsl, factory13)
            Unit
        }

        // Returns the model's redirection, or an empty string when it is null, so this branch
        // never yields null.
        6 -> (p1 as com.evdavio.apiclient.data.models.redirect.RedirectUrlModel).redirection ?: ""

        // Maps the model through the top-level mapToAmbassador function from the splash domain
        // package.
        7 -> com.evdavio.feature.splash.domain.models.mapToAmbassador(p1 as com.evdavio.feature.splash.domain.models.AmbassadorApiModel)

        else -> {
            // Every selector outside 0 to 7 lands here, negatives included, and the argument must
            // be a non-null AccountState or the cast throws; the state is only checked, and the
            // branch yields Unit.
            p1 as com.evdavio.core.accountmanager.AccountState
            // The token itself is not written to the log.
            Timber.d("token received")
            Unit
        }
    }
}
