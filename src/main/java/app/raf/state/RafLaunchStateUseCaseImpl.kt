/*
 * Turns a stream of refresh requests into a stream of RafLaunchState values. Each refresh runs a
 * RafLaunchRefreshSuspend flow, which is given this use case and the most recently emitted state.
 */
package app.raf.state

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.raf.v2.data.RafRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import app.referral.RafLaunchState

/**
 * Reloads the [RafLaunchState] on every refresh request, starting from the last emitted state.
 */
class RafLaunchStateUseCaseImpl @Inject constructor(
    val repository: RafRepository,
    val accountManager: AccountManagerProxy,
) : RafLaunchStateUseCase {

    override fun createPager(refreshRequestFlow: Flow<Unit>): Flow<RafLaunchState> {
        // Lives in createPager, not per collector, so every collection of the returned flow shares
        // it. It starts as a default RafLaunchState and is overwritten by onEach.
        var cachedState = RafLaunchState()

        return refreshRequestFlow
            .transform<Unit, RafLaunchState> {
                emitAll(flow(RafLaunchRefreshSuspend(this@RafLaunchStateUseCaseImpl, cachedState)))
            }
            .onEach { state -> cachedState = state }
    }
}
