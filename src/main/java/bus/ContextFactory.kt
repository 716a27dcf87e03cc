package bus

import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import javax.inject.Provider

/** The application component's context factory: kind 3 gives the application itself. */
class ContextFactory(@JvmField val module: ApplicationKoinProvider, @JvmField val kind: Int) : Provider<Any> {

    override fun get(): Any = when (kind) {
        3 -> module.application
        else -> throw IllegalArgumentException("ContextFactory kind $kind")
    }
}
