/*
 * A singleton coroutine context element that is its own key, so it can be added to a context and
 * found there by that key.
 */
package app.dispatch.test

import kotlin.coroutines.CoroutineContext

internal object BackgroundWork : CoroutineContext.Key<BackgroundWork>, CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = this

    override fun toString() = "BackgroundWork"
}
