/*
 * Exposes a composable lambda that renders BottomBarWithViewModel with no arguments.
 */
package bottombar.ui

import androidx.compose.runtime.Composable

object BottomBarComposables2 {

    @JvmField
    val composableLambda: @Composable () -> Unit = {
        BottomBarWithViewModel()
    }
}
