/*
 * Turns a stream of sort requests, each giving page size, sort method and direction, into a stream
 * of friends-list states.
 */
package app.raf.state

import app.referral.FriendsListState
import com.evdavio.raf.v2.data.model.SortingMethod
import kotlinx.coroutines.flow.Flow

fun interface SortedPagerFactory {

    fun createPager(sortRequestFlow: Flow<SortedPageInput>): Flow<FriendsListState>

    data class SortedPageInput(
        val pageSize: Int,
        val sorting: SortingMethod,
        val sortingAscending: Boolean
    )
}

/** The page request of the friends list. */
typealias SortedPageInput = SortedPagerFactory.SortedPageInput
