package app.velderio.di2

import inject.Factory
import inject.Provider2
import app.velderio.di.VelderioModule
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import com.evdavio.pgate.data.services.PushGatewayMarkets
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments
import com.evdavio.pgate.data.services.PushGatewaySportSchedule
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary
import app.push.velderio.VeldeRioPushManager
import velderio.di.VelderioComponent

import javax.inject.Provider

class PushSubscriptionFactory(
    private val module: VelderioModule,
    private val marketsProvider: Provider<PushGatewayMarkets>,
    private val scheduleProvider: Provider<PushGatewaySportSchedule>,
    private val summaryProvider: Provider<PushGatewayMarketSummary>,
    private val commentsProvider: Provider<PushGatewayScoreboardComments>,
    private val scoreboardProvider: Provider<PushGatewayEssentialScoreboard>,
    private val outcomesProvider: VelderioComponent.OutcomesProvider,
    private val updatesProvider: Provider2,
    private val accountManagerProvider: VelderioComponent.ScheduleProvider
) : Factory {
    /**
     * Asks every provider again on each call, so each result is a separate VeldeRioPushManager.
     * outcomes, updates and accountManager come from untyped or differently named providers and
     * are cast.
     */
    override fun get(): Any =
        createPushSubscription(
            module,
            marketsProvider.get(),
            scheduleProvider.get(),
            summaryProvider.get(),
            commentsProvider.get(),
            scoreboardProvider.get(),
            outcomesProvider.get() as PushGatewayOutcomes,
            updatesProvider.get() as PushGatewayBetUpdates,
            accountManagerProvider.get() as AccountManagerProxy
        )

    companion object {
        // @JvmStatic lets Java call this without the Companion. VeldeRioPushManager takes
        // accountManager first, but here it is the last parameter, so keep that reordering when
        // either signature changes.
        @JvmStatic
        fun createPushSubscription(
            module: VelderioModule,
            markets: PushGatewayMarkets,
            schedule: PushGatewaySportSchedule,
            summary: PushGatewayMarketSummary,
            comments: PushGatewayScoreboardComments,
            scoreboard: PushGatewayEssentialScoreboard,
            outcomes: PushGatewayOutcomes,
            updates: PushGatewayBetUpdates,
            accountManager: AccountManagerProxy
        ): VeldeRioPushManager = VeldeRioPushManager(
            accountManager,
            markets,
            schedule,
            summary,
            comments,
            scoreboard,
            outcomes,
            updates
        )
    }
}
