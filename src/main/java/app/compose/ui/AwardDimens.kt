/*
 * Holds shared dp gaps for award rows; its init block runs once, on first access.
 */
package app.compose.ui

import androidx.compose.ui.unit.dp
import app.di2.SharedUtils

object AwardDimens {
    val smallGap = 12.dp
    val mediumGap = 30.dp
    val largeGap = 50.dp

    init {
        SharedUtils.packDpSize(smallGap.value, 36.dp.value)
    }
}
