package factories

import com.evdavio.commons.domain.state.AppState
import javax.inject.Provider

/**
 * A provider that hands out one value: the instance given to [create], or, in the two-argument
 * form, the cashier state of the current app state (read on each [get]).
 */
class ProviderFactory<T> : Provider<T> {
    private val supply: () -> T

    private constructor(instance: T) {
        supply = { instance }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(cashierModule: Any?, appStateProvider: Provider<AppState>) {
        supply = { appStateProvider.get().cashierState as T }
    }

    val instance: T get() = supply()

    override fun get(): T = supply()

    companion object {
        @JvmStatic
        fun <T> create(instance: T): ProviderFactory<T> = ProviderFactory(instance)
    }
}
