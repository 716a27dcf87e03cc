/*
 * Plain holder that hands the row's width list to tab content as its scope.
 */
package app.compose5

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp

class TabWidthsState(override val tabWidths: SnapshotStateList<Dp>) : ScrollableBvTabRowScope
