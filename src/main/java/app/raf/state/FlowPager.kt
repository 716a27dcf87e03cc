package app.raf.state

import app.referral.RafLaunchState
import kotlinx.coroutines.flow.Flow

/**
 * A fun interface, so any lambda taking a flow can implement it: each refresh request gives a new launch state.
 */
fun interface FlowPager {

    fun createPager(flow: Flow<Unit>): Flow<RafLaunchState>
}

/** The launch-state use case is the pager of launch states. */
typealias RafLaunchStateUseCase = FlowPager
