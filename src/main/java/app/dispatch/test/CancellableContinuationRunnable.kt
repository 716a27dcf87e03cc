/*
 * Wraps a cancellable continuation as a Runnable that resumes it with Unit in the current thread,
 * without dispatching it again, when run.
 */
package app.dispatch.test

import kotlinx.coroutines.CancellableContinuation

/**
 * A Runnable continuation wrapper.
 */
internal class CancellableContinuationRunnable(
    val continuation: CancellableContinuation<Unit>,
    val dispatcher: TestDispatcher
) : Runnable {
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
