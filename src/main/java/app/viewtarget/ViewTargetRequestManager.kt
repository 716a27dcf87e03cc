/*
 * Per-view state that reacts to attach and detach events. It holds the current attachment, the job
 * of a pending dispose and the active delegate. Attaching re-enqueues the delegate's request.
 * Detaching cancels the delegate's job and removes its observers but leaves it in place so a later
 * attach can restart it. dispose clears both the attachment and the delegate.
 */
package app.viewtarget

import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.coroutines.ApplicationScope
import app.coroutines.DispatcherProvider
import app.coroutines.PendingResult
import app.coroutines.launched
import imageloading.isMainThread
import kotlinx.coroutines.Job

internal class ViewTargetRequestManager(
    private val view: View
) : View.OnAttachStateChangeListener {

    var request: ViewTargetAttachment? = null
    var job: Job? = null

    var delegate: ViewTargetRequestDelegate? = null
    /**
     * Set by an attach that found a delegate, and reset by the next getOrCreateDelegate that
     * reuses the attachment.
     */
    private var attached = false

    @Synchronized
    fun getOrCreateDelegate(newRequest: PendingResult): ViewTargetAttachment {
        val targetDelegate = request

        // The old attachment is reused only on the main thread right after an attach, so a
        // restarted request keeps its attachment. Otherwise any pending dispose is cancelled and a
        // fresh attachment replaces the old one.
        return if (targetDelegate != null && isMainThread() && attached) {
            attached = false
            targetDelegate
        } else {
            job?.cancel(null)
            job = null

            ViewTargetAttachment(view, newRequest).also { request = it }
        }
    }

    @Synchronized
    fun dispose() {
        job?.cancel(null)
        // Lifecycle observers are removed inside this coroutine on the main dispatcher, not on the
        // calling thread.
        job = ApplicationScope.launched(DispatcherProvider.MainDispatcher.immediate()) {
            // Dispose and clear the current delegate on the main thread
            val current = delegate
            if (current != null) {
                current.job.cancel(null)
                val currentTarget = current.target
                if (currentTarget is LifecycleObserver) {
                    current.lifecycle.removeObserver(currentTarget)
                }
                current.lifecycle.removeObserver(current)
            }
            delegate = null
        }
        // Cleared at once rather than in the coroutine, so the next getOrCreateDelegate builds a
        // new attachment.
        request = null
    }

    override fun onViewAttachedToWindow(view: View) {
        val delegate = delegate ?: return

        // Only set when a delegate exists, so attaching a view with no request never enables
        // reuse.
        attached = true

        delegate.imageLoader.enqueue(delegate.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val delegate = delegate
        if (delegate != null) {
            // The delegate field stays set, so the next attach can enqueue the same request again.
            delegate.job.cancel(null)
            val delegateTarget = delegate.target
            if (delegateTarget is LifecycleObserver) {
                delegate.lifecycle.removeObserver(delegateTarget)
            }
            delegate.lifecycle.removeObserver(delegate)
        }
    }
}
