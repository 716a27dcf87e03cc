/*
 * A function reference that reports a wrapped continuation as cancelled once it is no longer
 * active. The shared instance carries its owner, name and signature.
 */
package app.dispatch.test

import kotlin.jvm.internal.FunctionReferenceImpl

class CancellableRunnableIsCancelledRef(arity: Int, owner: Class<*>, name: String, sig: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, sig, flags), Function1<Any, Any> {
    override fun invoke(runnable: Any): Any {
        // isActive is also false after normal completion, so a continuation that has already
        // resumed reports true as well.
        return !(runnable as CancellableContinuationRunnable).continuation.isActive
    }

    companion object {
        val instance = CancellableRunnableIsCancelledRef(1, StringInterleaver::class.java as Class<*>,
            "cancellableRunnableIsCancelled",
            "cancellableRunnableIsCancelled(Lkotlinx/coroutines/test/CancellableContinuationRunnable;)Z", 1)
    }
}
