/*
 * Declares the status and navigation bar operations a presenter uses. Colors are passed as packed
 * Compose Color bits in a Long, which the window implementation turns back into a Color.
 */
package app.systembars

import androidx.compose.ui.graphics.Color
import app.sow.PresenterScope

@PresenterScope
interface SystemBarsController {
    fun setStatusBarColor(
        color: Long,
        transformColorForLightContent: (Color) -> Color,
        lightContent: Boolean,
    )

    /**
     * Uses the shared scrim transform from SystemBarsControllerHolder, so callers need not pass
     * one.
     */
    fun setStatusBarColorDefault(color: Long, lightContent: Boolean) = setStatusBarColor(
        color = color,
        transformColorForLightContent = SystemBarsControllerHolder.transformColorForLightContent,
        lightContent = lightContent,
    )

    fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        enforceContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )

    fun setStatusBarLightContent(lightContent: Boolean)
}
