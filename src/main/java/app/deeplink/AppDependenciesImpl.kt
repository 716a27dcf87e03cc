package app.deeplink

import app.listeners.EventListener2
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry

/** The deep-link screen's view of the application component ([component]) and the values read from it. */
class AppDependenciesImpl(
    val component: Any?,
    override val tracker: EventListener2,
    override val bus: Bus,
    override val dataStore: CtaProcessorRegistry,
    override val appState: AppState,
) : AppDependencies
