package app.raf.state

import com.evdavio.raf.v2.data.model.SortingMethod
import kotlinx.coroutines.flow.Flow
import rdl.SwitchingFlow

/**
 * A fun interface, so a lambda can implement it.
 */
fun interface SortedPagerFactory {

    fun createPager(sortRequestFlow: Flow<Any?>): SwitchingFlow

    /**
     * A data class, so inputs with equal size and sorting compare equal.
     */
    data class Input(
        val pageSize: Int,
        val sorting: SortingMethod,
        val sortingAscending: Boolean
    )
}
