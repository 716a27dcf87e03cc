package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts a coroutine block (a suspend lambda object) in a scope, as CoroutineScope.launch does;
 * a null context or start means the default (bits 1 and 2 of the mask say the same).
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 0,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, mode, body)
    }
}
