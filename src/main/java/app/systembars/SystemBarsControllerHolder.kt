/*
 * Finds the window that hosts the current Compose view and wraps it in a
 * WindowSystemBarsController. It also supplies the default color transform, which composites a 30%
 * black scrim over a color.
 */
package app.systembars

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.sow.PresenterScope
import androidx.compose.ui.graphics.compositeOver

object SystemBarsControllerHolder {
    @PresenterScope
    @Composable
    fun rememberSystemBarsController(): WindowSystemBarsController {
        val view = LocalView.current

        // Dialog windows first, otherwise the window of the nearest Activity in the context chain.
        val window: Window? = run {
            val tempParent = view.parent
            (tempParent as? DialogWindowProvider)?.window
        } ?: generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
            ?.window

        // Keyed on view and window, so a new controller is built only when either changes. window
        // can be null when no dialog or Activity is found, and the controller then leaves the
        // window alone.
        return remember(view, window) { WindowSystemBarsController(window, view) }
    }

    val transformColorForLightContent: (Color) -> Color = ScrimColorTransform
    val DefaultScrimColor = Color(
        0f,
        0f,
        0f,
        0.3f,
        colorSpace = ColorSpaces.Srgb
    )
    /**
     * invoke reads DefaultScrimColor at call time, so the order of the two properties above does
     * not matter. White, for example, comes out at about (0.7, 0.7, 0.7).
     */
    private object ScrimColorTransform : (Color) -> Color {
        override fun invoke(color: Color): Color =
            DefaultScrimColor.compositeOver(color)
    }
}
