/*
 * Holds one referral row's state. Toggle signals go through a channel into a pager built for that
 * referral, and its flow is shared as uiState. The row starts from a ReferralState of the
 * referral, null and two false flags.
 */
package com.evdavio.raf.v2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.raf.v2.data.model.Referral
import app.raf.state.ReferralPager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.referral.ReferralState

class RafReferralListItemViewModel(
    referral: Referral,
    flowReferralDetails: ReferralPager
) : ViewModel() {
    /**
     * Rendezvous channel; a toggle waits until uiState is collected.
     */
    val toggleChannel = Channel<Unit>()

    val uiState = flowReferralDetails.createPager(
        referral, toggleChannel.receiveAsFlow()
    ).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ReferralState(referral, null, false, false)
    )


    /** Opens or closes the referral's details: the pager loads them on the first opening. */
    fun onToggleExpand() {
        viewModelScope.launch { RafReferralToggleExpandJob(this@RafReferralListItemViewModel).run() }
    }

    /**
     * Creates one row model for each referral passed in.
     */
    interface Factory {
        fun create(referral: Referral): RafReferralListItemViewModel
    }
}
