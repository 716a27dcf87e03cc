/*
 * Assembles a VelderioPresenter from eighteen dependencies, each fetched from its own provider
 * when get() runs. Providers typed as javax.inject.Provider yield their type directly. The
 * component providers, the push subscription factory and the module factory return untyped values,
 * which are cast. Fetching is strictly sequential, in the order of the presenter's constructor
 * arguments.
 */
package app.velderio.di2

import inject.Factory
import app.velderio.di.VelderioModule
import app.core.factory.TaskScheduler
import app.core.factory.WidgetManager
import app.storage2.KeyValueStore
import app.jalvedor.ServiceSwitchingProvider
import app.errors2.ErrorMessageProvider
import app.push.velderio.HybridUriRouter
import app.push.velderio.VeldeRioPushManager
import app.sports.markets.EventMarketsFetcher
import app.sports.markets.LtoOutcomesFetcher
import app.sports.markets.VirtualSportsUseCase
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.streaming.usecases.LiveStreamInfoUseCase
import app.streaming.usecases.LiveStreamListFetcher
import app.text.style2.ActionDispatcher
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.interactors.sports.GetEvents
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter
import cta.CtaProcessorRegistry
import enhanced.outcomes.OutcomeEnhancer
import velderio.di.VelderioComponent

import javax.inject.Provider

/**
 * Every field is a provider or factory and nothing is resolved at construction, so all dependency
 * creation happens inside each get() call.
 */
class VelderioPresenterFactory(
  val module: VelderioModule,
  val loggerProvider: Provider<ActionDispatcher>,
  val widgetsFactoryProvider: Provider<WidgetManager>,
  val busProvider: VelderioComponent.SettingsProvider,
  val localStorageProvider: VelderioComponent.SessionProvider,
  val customMessageProvider: VelderioComponent.ClientProvider,
  val getMeetingsProvider: Provider<GetMeetings>,
  val getEventsProvider: Provider<GetEvents>,
  val getMarketsProvider: Provider<EventMarketsFetcher>,
  val getVirtualsProvider: Provider<VirtualSportsUseCase>,
  val getLiveStreamInfoProvider: Provider<LiveStreamInfoUseCase>,
  val getLiveStreamDetailsProvider: Provider<LiveStreamDetailsUseCase>,
  val getLtoOutcomesProvider: Provider<LtoOutcomesFetcher>,
  val getStreamingProvider: Provider<LiveStreamListFetcher>,
  val parseUriProvider: Provider<HybridUriRouter>,
  val pushSubscriptionProvider: PushSubscriptionFactory,
  val enhancedOutcomeProxyProvider: VelderioComponent.TimeProvider,
  val navigatorProvider: VelderioComponent.TokenProvider,
  val pollingProvider: app.modules.ModuleFactory
) : Factory {
  /**
   * Resolves all eighteen dependencies first and then builds a new VelderioPresenter. Any
   * provider failure or failed cast stops creation before the presenter exists.
   */
  override fun get(): Any {
    // These javax.inject.Provider calls return typed values, so logger and widgetsFactory need no
    // cast.
    val logger = loggerProvider.get()
    val widgetsFactory = widgetsFactoryProvider.get()
    // Bus, KeyValueStore and ErrorMessageProvider come from component providers typed
    // SettingsProvider, SessionProvider and ClientProvider. If any of them returns another type,
    // ClassCastException is thrown here, after logger and widgetsFactory have already been
    // fetched.
    val bus = busProvider.get() as Bus
    val localStorage = localStorageProvider.get() as KeyValueStore
    val customMessage = customMessageProvider.get() as ErrorMessageProvider
    // The nine providers from here through parseUri are typed, so they need no cast.
    val getMeetings = getMeetingsProvider.get()
    val getEvents = getEventsProvider.get()
    val getMarkets = getMarketsProvider.get()
    val getVirtuals = getVirtualsProvider.get()
    val getLiveStreamInfo = getLiveStreamInfoProvider.get()
    val getLiveStreamDetails = getLiveStreamDetailsProvider.get()
    val getLtoOutcomes = getLtoOutcomesProvider.get()
    val getStreaming = getStreamingProvider.get()
    val parseUri = parseUriProvider.get()
    // pushSubscriptionProvider is a PushSubscriptionFactory, so each call here builds a new
    // VeldeRioPushManager.
    val pushSubscription = pushSubscriptionProvider.get() as VeldeRioPushManager
    // OutcomeEnhancer is read from a TimeProvider and CtaProcessorRegistry from a TokenProvider.
    val enhancedOutcomeProxy = enhancedOutcomeProxyProvider.get() as OutcomeEnhancer
    val navigator = navigatorProvider.get() as CtaProcessorRegistry
    // pollingProvider is a ModuleFactory, and its result must be a TaskScheduler.
    val polling = pollingProvider.get() as TaskScheduler
    // Arguments are positional, and their order must match the VelderioPresenter constructor
    // parameters.
    return VelderioPresenter(logger, widgetsFactory, bus, localStorage, customMessage, getMeetings, getEvents, getMarkets, getVirtuals, getLiveStreamInfo, getLiveStreamDetails, getLtoOutcomes, getStreaming, parseUri, pushSubscription, enhancedOutcomeProxy, navigator, polling);
  }
}
