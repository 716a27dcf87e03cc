/*
 * Fills an EvtaVioSportsLegLevelBetViewHolder with two collaborators through its generated members
 * injector. One is a ScoreboardPushListener built from AppComponent's bus and web socket service.
 * The other is a periods dictionary loader backed by an EventLevelApiService that is created from
 * AppComponent's Retrofit. Nothing is cached, so every call builds both objects anew, and the
 * subscription is injected before the dictionary.
 */
package account.di

import account.domain.interactors.ScoreboardPushListener
import app.di10.AppComponent
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import dagger.internal.Preconditions
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder_MembersInjector
import app.inplay.push.PeriodsDictionaryLoader as GetPeriodsDictionary
import retrofit2.Retrofit
import subscriptions.SubscriptionModule

class EvtaVioSportsLegLevelBetInjector(
    val subscriptionModule: SubscriptionModule,
    val appComponent: AppComponent
) : EvtaVioSportsLegLevelBetComponent {

    override fun injectEvtaVioSportsLegLevelBet(sportsLegLevelBetViewHolder: EvtaVioSportsLegLevelBetViewHolder) {
        val bus: Bus = appComponent.getBus()
        val webSocketService: WebSocketService = appComponent.getWebSocketService()
        // Throws NullPointerException if AppComponent returns no web socket service, before the
        // view holder is touched.
        Preconditions.checkNotNullFromComponent(webSocketService)
        EvtaVioSportsLegLevelBetViewHolder_MembersInjector.injectSubscription(
            sportsLegLevelBetViewHolder,
            ScoreboardPushListener(bus, webSocketService)
        )
        val retrofit: Retrofit = appComponent.getRetrofit()
        // A new EventLevelApiService is created from Retrofit on each injection.
        // checkNotNullFromProvides below rejects a null result.
        val eventLevelApiService: EventLevelApiService = retrofit.create(EventLevelApiService::class.java)
        Preconditions.checkNotNullFromProvides(eventLevelApiService)
        // The loader is built empty and gets its service as a property. That assignment must come
        // before injection so the holder never receives a loader without a service.
        val getPeriodsDictionary = GetPeriodsDictionary()
        getPeriodsDictionary.eventLevelService = eventLevelApiService
        EvtaVioSportsLegLevelBetViewHolder_MembersInjector.injectGetPeriodsDictionary(
            sportsLegLevelBetViewHolder,
            getPeriodsDictionary
        )
    }
}
