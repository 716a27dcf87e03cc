/*
 * Calls onRefresh on the given view model each time the observed lifecycle reaches the resumed
 * state.
 */
package offers.ui

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import offers.ui.viewmodel.OfferDetailsViewModel

internal class LifecycleResumeObserver(private val presenter: OfferDetailsViewModel) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events, such as pause or destroy, are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            presenter.onRefresh()
        }
    }
}
