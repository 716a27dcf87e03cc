/*
 * Declares the tracker, bus, CTA processor registry and app state that these components can use.
 */
package app.deeplink

import app.listeners.EventListener2
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry

interface AppDependencies {

    val tracker: EventListener2

    val bus: Bus

    val dataStore: CtaProcessorRegistry

    val appState: AppState
}
