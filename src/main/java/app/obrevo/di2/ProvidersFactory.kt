package app.obrevo.di2

import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.bus.Bus
import javax.inject.Provider

/**
 * The application component's bus factory: [source] is the application module; kind 4 gives the
 * app's event bus.
 */
class ProvidersFactory(@JvmField val source: Any, @JvmField val kind: Int) : Provider<Any> {

    override fun get(): Any = when (kind) {
        4 -> provideBus(source as ApplicationKoinProvider)
        else -> throw IllegalArgumentException("ProvidersFactory kind $kind")
    }

    companion object {
        /** The one shared bus, whichever module asks. */
        @JvmStatic
        fun provideBus(module: ApplicationKoinProvider): Bus = Bus.instance
    }
}
