package account.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Measures the text width of a tab and stores it in [widths] at [index].
 */
class TabWidthMeasurer(
    private val widths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density,
) : Function1<TextLayoutResult, Unit> {

    override fun invoke(result: TextLayoutResult) {
        // Pixel width is converted to Dp with the current density. Writing into the snapshot list
        // recomposes whatever reads widths[index].
        widths[index] = with(density) { result.size.width.toDp() }
    }
}
