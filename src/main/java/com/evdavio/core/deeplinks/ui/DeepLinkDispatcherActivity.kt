/*
 * Receives a deep-link intent, logs a push-open analytics event when the intent's origin extra
 * marks it as coming from a push, and then routes the link. Once the app state reports the
 * handshake as done, the intent goes through DeepLinkUriToIntentMapper. Before that, the raw URI
 * goes to the navigator as a LinkAction. The activity finishes itself on every path.
 */
package com.evdavio.core.deeplinks.ui

import android.os.Bundle
import app.analytics.AnalyticsEvents
import app.cta3.CtaAction
import app.deeplink.AppDependencies
import app.deeplink.DeepLinkServiceProvider
import app.vallavex.LeakWatchedActivity
import app.listeners.EventListener2
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry
import app.core.factory.Logger2

/**
 * This activity aims to be simply a landing point for deep linking intents.
 * Upon receiving an intent it will parse it into a CallToAction and dispatch it.
 */
class DeepLinkDispatcherActivity : LeakWatchedActivity() {

    /**
     * Every dependency below is lazy and read from this one AppDependencies instance, which is
     * built from DeepLinkServiceProvider on first access.
     */
    private val deepLinkServiceProvider: AppDependencies by lazy { DeepLinkServiceProvider().invoke() as AppDependencies }
    val appState: AppState by lazy { deepLinkServiceProvider.appState }
    private val eventListener: EventListener2 by lazy { deepLinkServiceProvider.tracker }
    private val navigator: CtaProcessorRegistry by lazy { deepLinkServiceProvider.dataStore }
    private val bus: Bus by lazy { deepLinkServiceProvider.bus }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        Logger2.debug("Caught deep link")


        // Checked before routing and whatever the handshake state, so the open is reported even
        // when the link later fails to dispatch.
        if (intent?.getStringExtra("origin") == "pushyMeNotification") {
            eventListener.onEvent {
                AnalyticsEvents.logPushMessageOpened(intent?.getStringExtra("messageId"), intent?.getStringExtra("message"))
            }
        }

        if (appState.handShakeDone) {
            val intentFactory = DeepLinkIntentFactoryImpl()
            val intentMapper =
                DeepLinkUriToIntentMapper(
                    intentFactory,
                    navigator,
                    bus
                )
            // The finally block makes finish run even when dispatchIntent throws. Only
            // IllegalArgumentException, which the mapper raises for a null or unrecognized URI, is
            // caught and logged; other exceptions still propagate after finishing.
            try {
                intentMapper.dispatchIntent(intent)
            } catch (e: IllegalArgumentException) {
                Logger2.error(e, "Invalid URI")
                AnalyticsEvents.logNonFatal("Invalid URI", e)
            } finally {
                finish()
            }
        } else {
            navigator.processCta((CtaAction.LinkAction(intent.data)))
            finish()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
