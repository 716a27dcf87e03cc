package app.di.util

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Wraps a hand-built component's factory so that the first get() builds the instance and every
 * later get() hands out that same one (dagger's DoubleCheck does the locking and caching).
 */
object ProviderCache {
    @JvmStatic
    fun <T> of(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
