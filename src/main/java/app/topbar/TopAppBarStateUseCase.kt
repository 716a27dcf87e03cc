package app.topbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The top bar's state, rebuilt each time the account's logged-in flag changes. */
class TopAppBarStateUseCase(private val flowTopAppBarStateUseCase: FlowTopAppBarStateUseCase) {
    operator fun invoke(): Flow<TopAppBarState> = flowTopAppBarStateUseCase.getTopAppBarState(
        flowTopAppBarStateUseCase.flowLoggedInStateUseCase.getLoggedInState().map { it.settings.isLoggedIn() }
    )
}
