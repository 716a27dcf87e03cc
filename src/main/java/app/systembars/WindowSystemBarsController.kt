/*
 * Applies system bar colors and icon appearance to an Android window through
 * WindowInsetsControllerCompat. Each setter first sets the appearance flag, then reads it back to
 * choose the color. When the wanted appearance is not reported back, the color passes through the
 * given transform instead. Every color arrives as packed Compose Color bits and is converted to an
 * ARGB int before it is written to the window.
 */
package app.systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.graphics.toArgb

class WindowSystemBarsController(
    val window: Window?,
    val view: View,
) : SystemBarsController {

    /**
     * Null whenever window is null, so every use goes through ?. and becomes a no-op.
     */
    val insetsController: WindowInsetsControllerCompat? =
        window?.let { WindowCompat.getInsetsController(it, view) }

    override fun setStatusBarColor(
        color: Long,
        transformColorForLightContent: (Color) -> Color,
        lightContent: Boolean,
    ) {
        setStatusBarLightContent(lightContent)
        window?.statusBarColor = run {
            val hasNativeStatusBarLightContent =
                insetsController != null && insetsController.isAppearanceLightStatusBars
            // The color is kept as given unless light content was asked for and no controller
            // reports it; then the transform, by default a scrim, is applied.
            if (!lightContent || hasNativeStatusBarLightContent) {
                color
            } else {
                transformColorForLightContent(Color(color.toULong())).value.toLong()
            }
        }.let { Color(it.toULong()).toArgb() }
    }

    override fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        enforceContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons

        // The contrast flag exists from Android Q onward, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = enforceContrast
        }
        window?.navigationBarColor = run {
            val hasNativeNavigationBarDarkContent = insetsController?.isAppearanceLightNavigationBars ?: false
            // Mirrors the status bar rule: the transform is used only when dark icons were asked
            // for but the flag does not read back as true, as happens when there is no controller.
            if (darkIcons && !hasNativeNavigationBarDarkContent) {
                transformColorForLightContent(Color(color.toULong())).value.toLong()
            } else {
                color
            }
        }.let { Color(it.toULong()).toArgb() }
    }

    override fun setStatusBarLightContent(lightContent: Boolean) {
        insetsController?.isAppearanceLightStatusBars = lightContent
    }
}
