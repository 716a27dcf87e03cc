package app.listing.view

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import android.hardware.camera2.CameraCaptureSession

// Runs one of several deferred UI actions on the target, selected by kind.
class DeferredViewAction(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : Runnable {
    /**
     * kind decides how target and payload are cast. Any kind other than 0 or 1 runs the last
     * branch.
     */
    override fun run(
    ) {
        when (kind) {
            0 -> {
                val view = target as BaseListFragment
                view.recyclerView.makeGone()
                val msg = payload as String
                // An empty message falls back to the default error string.
                if (msg.isEmpty()) {
                    view.errorText.setText(view.getString(R.string.error_default))
                } else {
                    view.errorText.text = msg
                }
                // The list is hidden first, then the error view is shown and the refresh spinner
                // stopped.
                view.errorView.makeVisible()
                view.hideLoading()
            }
            1 -> {
                val worker = target as O4.P_2
                val future = payload as Y4.c_2<*>
                // The future is cancelled only when this check holds; otherwise run does nothing.
                if (worker.q.a is Y4.a_2.b_2) {
                    future.cancel(true)
                }
            }
            else -> { (target as s.f_2.c_2).a.onClosed(payload as CameraCaptureSession) }
        }
    }
}
