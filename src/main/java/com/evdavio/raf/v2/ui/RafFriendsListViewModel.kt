/*
 * Holds a friends list fed by a pager. Each refresh sends the current sort input into a channel,
 * and the pager's flow over that channel is shared as uiState. Sort changes copy the input with
 * one field altered and then refresh, so the page size stays 10.
 */
package com.evdavio.raf.v2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.raf.v2.data.model.SortingMethod
import app.raf.state.SortedPagerFactory
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.referral.FriendsListState

class RafFriendsListViewModel @Inject constructor(
    flowFriendsListState: SortedPagerFactory
) : ViewModel() {

    /**
     * Current sort input, read on every refresh; it starts as RECENT, descending, 10 per page.
     */
    var sortingState: SortedPagerFactory.SortedPageInput = SortedPagerFactory.SortedPageInput(
        pageSize = 10,
        sorting = SortingMethod.RECENT,
        sortingAscending = false
    )
    /**
     * Rendezvous channel: a send waits until the pager's flow takes the value, which only happens
     * once uiState has a collector, because Lazily starts upstream on first subscription.
     */
    val friendsChannel = Channel<SortedPagerFactory.SortedPageInput>()
    val uiState = flowFriendsListState
        .createPager(friendsChannel.receiveAsFlow())
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            FriendsListState()
        )

    fun onRefresh() {
        viewModelScope.launch {
            friendsChannel.send(
                sortingState
            )
        }
    }

    /** The list state, under the name the referrals screen reads. */
    val state get() = uiState

    /** Reloads the list sorted by [method], keeping page size and direction. */
    fun onSortingChange(method: SortingMethod) {
        sortingState = sortingState.copy(sorting = method)
        onRefresh()
    }

    /** Reloads the list in the opposite direction. */
    fun onToggleSortingOrder() {
        sortingState = sortingState.copy(sortingAscending = !sortingState.sortingAscending)
        onRefresh()
    }
}
