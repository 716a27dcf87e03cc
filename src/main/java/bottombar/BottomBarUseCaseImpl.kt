package bottombar

import app.analytics.logFailureAsNonFatal
import bottombar.di.OpenBetsCountFlowCollector
import bottombar.di.OpenBetsCountUseCase
import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The bottom bar's sources: the server's items, and the open bets count, counted again for each account state.
 */
class BottomBarUseCaseImpl @Inject constructor(
    val repository: BottomBarRepository,
    val accountManager: AccountManagerProxy,
    val openBetsCountUseCase: OpenBetsCountUseCase,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun flowOpenBetsCount(): Flow<Int> =
        accountManager.stateFlow.transformLatest {
            OpenBetsCountFlowCollector(openBetsCountUseCase).invoke(this as FlowCollector<Any?>)
        }

    /** The items of the server, or none when the call fails. */
    fun flowItems(): Flow<List<BottomBarItem>> = flow {
        val result = repository.getBottomBarItems()
        result.logFailureAsNonFatal()
        emit(result.getOrDefault(emptyList()))
    }
}
