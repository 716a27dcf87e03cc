/*
 * Exposes the shared per-tab width list that tab content writes into.
 */
package app.compose5

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp

interface ScrollableBvTabRowScope {
    val tabWidths: SnapshotStateList<Dp>
}
