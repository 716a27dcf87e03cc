package app.binding4

import androidx.compose.runtime.Composable
import app.composables.ObreVoScreen

/**
 * Holds the composable lambda that shows the safer gambling portal screen.
 */
object CardComposables {

    /**
     * Built once, on the object's first use, and shared by every caller.
     */
    val cardComposable = @Composable {
        ObreVoScreen()
    }


}
