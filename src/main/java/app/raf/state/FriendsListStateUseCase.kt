/*
 * Provides the sorted friends pager: each input replaces the page flow running for the previous
 * input, and every emitted state is stored so that the next input's loading and error states start
 * from it. Page fetches go to the repository with the input's page size and sorting.
 */
package app.raf.state

import app.raf.state.SortedPagerFactory.SortedPageInput
import app.referral.FriendsListState
import com.evdavio.raf.v2.data.RafRepository
import com.evdavio.raf.v2.data.model.RafFriendsPage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject
import kotlin.jvm.internal.Ref

internal class FriendsListStateUseCase @Inject constructor(
    val repository: RafRepository
) : SortedPagerFactory {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun createPager(inputFlow: Flow<SortedPageInput>): Flow<FriendsListState> {
        // Last emitted state, used as the starting point for the next input
        val stateHolder = Ref.ObjectRef<FriendsListState>().also { it.element = FriendsListState() }
        // transformLatest cancels the previous input's collection when a new input arrives, so
        // only the newest sorting keeps emitting states.
        return inputFlow.transformLatest(
            FlatMapLatestHandler(
                useCase = this,
                stateHolder = stateHolder
            )
        ).onEach(StateCaptureLambda(stateHolder))
    }

    suspend fun fetchFriendsPage(
        pageIndex: Int,
        request: SortedPageInput
    ): Result<RafFriendsPage> {
        return repository.getFriendsPage(pageIndex, request.pageSize, request.sorting, request.sortingAscending)
    }
}
