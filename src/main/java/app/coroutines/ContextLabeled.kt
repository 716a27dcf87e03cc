/*
 * Coroutine context element that labels a context and restores a state of type S.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface ContextLabeled<S> : CoroutineContext.Element {
    fun labelFor(context: CoroutineContext): String?

    fun restore(state: S?)
}
