package app.raf.state

import kotlinx.coroutines.flow.Flow
import rdl.SwitchingFlow

/**
 * A fun interface, so any lambda taking a flow can implement it.
 */
fun interface FlowPager {

    fun createPager(flow: Flow<Any?>): SwitchingFlow
}
