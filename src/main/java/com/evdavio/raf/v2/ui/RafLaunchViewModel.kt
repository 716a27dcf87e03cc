/*
 * Exposes launch screen state from a pager driven by Unit refresh signals, and posts a contact-us
 * message on the bus.
 */
package com.evdavio.raf.v2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.ContactUsCta
import app.raf.state.FlowPager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.referral.RafLaunchState

class RafLaunchViewModel @Inject constructor(
    val bus : Bus,
    flowRafLaunchState: FlowPager
) : ViewModel() {

    /**
     * Each Unit sent here asks the pager to reload; sends wait until uiState is collected, since
     * Lazily starts the pager only then.
     */
    val eventsChannel = Channel<Unit>()
    val uiState =
        flowRafLaunchState.createPager(eventsChannel.receiveAsFlow()).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            RafLaunchState()
        )

    /** Asks the pager for a fresh load of the launch screen. */
    fun onRefresh() {
        // The send runs in viewModelScope, so a pending one is cancelled when the model is
        // cleared.
        viewModelScope.launch { RafLaunchRefreshJob(this@RafLaunchViewModel).run() }
    }

    /** Opens contact us. */
    fun onContactUs() {
        bus.post(ContactUsCta.LaunchContactUs.ctaMessage())
    }
}
