package app.listing.view

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

// Runs one of several deferred UI actions on the target, selected by kind.
class DeferredViewAction(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : Runnable {
    /**
     * kind decides how target and payload are cast.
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
            // R8 had merged two library callbacks in here as well (kind 1: WorkManager's worker
            // cancelling its future, else: camera2's session-closed callback); the libraries keep
            // their own, and this program posts only kind 0.
        }
    }
}
