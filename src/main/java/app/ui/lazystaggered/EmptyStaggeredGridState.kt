/*
 * Supplies one shared BannerFlows that describes an empty staggered grid: a zero-size measure
 * result that places nothing, zero floats, sizes and counts, an empty list, false flags, and a
 * coroutine scope with an empty context.
 */
package app.ui.lazystaggered

import androidx.compose.foundation.lazy.layout.i0_2
import androidx.compose.foundation.lazy.staggeredgrid.a_2
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.IntSize
import density.create
import kotlinx.coroutines.CoroutineScope
import measure.MeasureResult
import kotlin.coroutines.EmptyCoroutineContext

object EmptyStaggeredGridState {
    /**
     * Shared by every array argument; a zero-length array has no elements to change, so no holder
     * can alter what another holder sees.
     */
    private val EmptyArray = IntArray(0)

    val EMPTY: BannerFlows = BannerFlows(
        EmptyArray,
        EmptyArray,
        0f,
        object : MeasureResult {
            override val width: Int = 0
            override val height: Int = 0
            override val alignmentLines: Map<AlignmentLine, Int> = emptyMap()
            override fun placeChildren() {}
        },
        false,
        false,
        false,
        StaggeredGridSlots(
            EmptyArray,
            EmptyArray
        ),
        a_2(i0_2()),
        1f.create(),
        0,
        emptyList(),
        IntSize.Zero,
        0,
        0,
        0,
        0,
        0,
        CoroutineScope(EmptyCoroutineContext)
    )
}
