package app.raf.state

import app.raf.state.SortedPagerFactory.SortedPageInput
import app.referral.FriendsListState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** Body of the friends list state flow for a single input */
internal class FriendsListStateFlowSuspend(
    private val initialState: FriendsListState,
    private val request: SortedPageInput,
    private val useCase: FriendsListStateUseCase
) : suspend (FlowCollector<FriendsListState>) -> Unit {
    /**
     * A placeholder of pageSize null rows is emitted first so the list shows loading rows; a
     * failed first page throws here and reaches the caller's catch.
     */
    override suspend fun invoke(collector: FlowCollector<FriendsListState>) {
        // Emit placeholder loading state
        collector.emit(initialState.copy(
            isLoading = true,
            referrals = List(request.pageSize) { null }
        ))

        // Fetch the first page
        val firstPage = useCase.fetchFriendsPage(0, request).getOrThrow()

        // Built fresh, not copied from initialState, so loading and error flags are dropped and
        // only the sorting carries over.
        val baseState = FriendsListState(
            sorting = FriendsListState.Sorting(request.sortingAscending, request.sorting)
        )

        // Map each paged friends list onto the base state
        collector.emitAll(
            channelFlow<List<com.evdavio.raf.v2.data.model.Referral?>> {
                flowPagingList(firstPage, useCase, request)
            }.map { friends -> baseState.copy(referrals = friends) }
        )
    }
}
