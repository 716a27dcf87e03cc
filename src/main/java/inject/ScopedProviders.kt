package inject

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * dagger's DoubleCheck.provider under the name the velderio components use (HorseRaceComponent, PellaDexComponent,
 * StreamingComponent): a scoped provider that builds its instance once and hands the same one out afterwards.
 */
object ScopedProviders {
    @JvmStatic
    fun <T> of(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}
