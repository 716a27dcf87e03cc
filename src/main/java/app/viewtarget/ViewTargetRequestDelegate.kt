/*
 * Binds one image request to a view target and a lifecycle. start registers the delegate and its
 * target as lifecycle observers and installs the delegate as the view's current delegate.
 * Whichever delegate held the view before has its job cancelled and its observers removed.
 * assertActive does the same takeover when the view is not attached and then aborts by throwing,
 * and onDestroy hands cleanup to the view's manager.
 */
package app.viewtarget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.RealImageLoader
import coil.request.ImageRequest
import image.target.ViewTarget
import imageloading.managerOf
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

internal class ViewTargetRequestDelegate(
    val imageLoader: RealImageLoader,
    val request: ImageRequest,
    val target: ViewTarget<*>,
    val lifecycle: Lifecycle,
    val job: Job
) : RequestDelegate {

    override fun onDestroy(owner: LifecycleOwner) {
        // The manager clears the delegate on the main dispatcher, so the cleanup may run after
        // this returns.
        target.view.managerOf().dispose()
    }

    override fun assertActive() {
        if (!target.view.isAttachedToWindow) {
            val targetManager = target.view.managerOf()
            // Dispose the delegate previously bound to this view and take its place
            val previous = targetManager.delegate
            if (previous != null) {
                // Cancelling the old job stops its load, so it cannot later finish into the same
                // view.
                previous.job.cancel(null)
                val previousTarget = previous.target
                if (previousTarget is LifecycleObserver) {
                    previous.lifecycle.removeObserver(previousTarget)
                }
                previous.lifecycle.removeObserver(previous)
            }
            targetManager.delegate = this
            // The delegate slot is taken before throwing, so the manager's attach listener
            // re-enqueues this request once the view is attached.
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override fun start() {
        // Registering itself lets onDestroy run when the lifecycle is destroyed.
        lifecycle.addObserver(this)

        if (target is LifecycleObserver) {
            val observer = target as LifecycleObserver

            // Removing before adding makes the lifecycle treat the target as new and replay events
            // up to the current state, which a second addObserver of the same observer would not
            // do.
            lifecycle.removeObserver(observer)
            lifecycle.addObserver(observer)
        }

        val targetManager = target.view.managerOf()
        // Dispose the delegate previously bound to this view and take its place
        val previous = targetManager.delegate
        if (previous != null) {
            previous.job.cancel(null)
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previous.lifecycle.removeObserver(previousTarget)
            }
            previous.lifecycle.removeObserver(previous)
        }
        targetManager.delegate = this
    }
}
