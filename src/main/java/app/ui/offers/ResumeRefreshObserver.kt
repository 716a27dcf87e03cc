/*
 * Asks the view model to refresh on every ON_RESUME of the observed lifecycle; all other lifecycle
 * events are ignored.
 */
package app.ui.offers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import offers.ui.viewmodel.OfferListViewModel

class ResumeRefreshObserver(private val viewModel: OfferListViewModel) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onRefresh()
        }
    }
}
