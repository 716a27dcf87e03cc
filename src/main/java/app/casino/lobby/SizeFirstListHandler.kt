/*
 * Wraps a single target for RxJava, Play services tasks, CallbackToFutureAdapter, CameraX
 * resolution filtering and a payment error callback. Each member casts target to the type it
 * needs, and only attachCompleter looks at kind. The transformer reports each item to a refresh
 * tracker, then flattens it through MultiCaseMapper.
 */
package app.casino.lobby

import android.util.Size
import presenters.PresenterCallbackConsumer as JalvedorRefreshConsumer
import app.jalvedor.reducer.JalvedorRefreshTracker
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.braintreepayments.api.DropInActivity
import com.google.android.gms.tasks.Task
import app.di4.MultiCaseMapper

@Suppress("UNCHECKED_CAST")
class SizeFirstListHandler(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any, Any?>, io.reactivex.ObservableTransformer<Any, Any>,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, com.google.android.gms.tasks.Continuation<Any?, Any?>, androidx.camera.core.resolutionselector.ResolutionFilter {
    fun onError(ex: Exception?) {
        val activity = target as DropInActivity
        // A null exception is ignored; otherwise the activity receives it.
        if (ex != null) {
            activity.f0(ex)
        }
    }

    override fun apply(t: Any): Any? = (target as (Any) -> Any?).invoke(t)

    /**
     * The incoming task is not inspected. After the runnable finishes, an already completed task
     * with a null result is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as Runnable).run()
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        val refreshTracker = JalvedorRefreshTracker(target as MiniJalvedorPresenter, 1)
        return upstream
            .doOnNext(JalvedorRefreshConsumer(refreshTracker, 0))
            .flatMap { MultiCaseMapper(1).invoke(it) as io.reactivex.ObservableSource<Any> }
    }

    /**
     * The returned string becomes the debug tag CallbackToFutureAdapter gives the future.
     */
    override fun attachCompleter(callback: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        7 -> {
            val session = target as androidx.camera.camera2.internal.CaptureSession
            // Under the session lock, a second release request fails the precondition instead of
            // replacing the stored completer.
            synchronized(session.a) {
                androidx.core.util.Preconditions.checkState(session.n == null, "Release completer expected to be null")
                session.n = callback
                "Release[session=$session]"
            }
        }
        else -> {
            val control = target as androidx.camera.camera2.interop.Camera2CameraControl
            // The completer is passed to updateConfig on the control's executor rather than on the
            // calling thread.
            control.d.execute(Runnable { control.updateConfig(callback) })
            "addCaptureRequestOptions"
        }
    }

    /** Moves the preferred size to the front of the list. */
    override fun filter(allSizes: List<Size>, orientation: Int): List<Size> {
        // Copies the input, so the caller's list is never reordered.
        val result = ArrayList(allSizes)
        val preferred = target as Size

        // Example: [A, B, C] with preferred C gives [C, A, B]. If the preferred size is absent,
        // the order is unchanged, and only its first occurrence moves.
        if (result.contains(preferred)) {
            result.remove(preferred)
            result.add(0, preferred)
        }

        return result
    }
}
