/*
 * Screens read RafColors.current, which returns whatever LocalRafColors holds at that point in the
 * composition. Since this is a data class, a provider can copy the default and change only the
 * slots it needs. The local is static, so providing a new value recomposes the whole subtree below
 * the provider.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the refer-a-friend screens. */
@Immutable
data class RafColors(
    val cardBackground: Color,
    val accent: Color,
    val divider: Color,
    val iconTint: Color,
    val background: Color,
    val primary: Color,
    val onPrimary: Color,
    val onSurface: Color,
    val link: Color,
    val error: Color,
    val onError: Color,
    val success: Color,
    val statusActive: Color,
    val statusExpired: Color,
) {
    /**
     * Lets callers write RafColors.current instead of reading the local themselves.
     */
    companion object {
        /** The colours in force where this is composed. */
        val current: RafColors
            /**
             * The getter is composable because reading a composition local needs a composition.
             */
            @Composable get() = LocalRafColors.current
    }
}

/** The refer-a-friend colours; with no provider above, light cards with a blue accent. */
val LocalRafColors: ProvidableCompositionLocal<RafColors> = staticCompositionLocalOf {
    // This default is built only when nothing is provided. Accent, primary and link share one
    // blue, and success and statusActive share one green, so changing one of them leaves its twins
    // as they are.
    RafColors(
        cardBackground = Color(0xFFFFFFFF),
        accent = Color(0xFF1565C0),
        divider = Color(0xFFD0D0D0),
        iconTint = Color(0xFF424242),
        background = Color(0xFFF5F5F5),
        primary = Color(0xFF1565C0),
        onPrimary = Color(0xFFFFFFFF),
        onSurface = Color(0xFF212121),
        link = Color(0xFF1565C0),
        error = Color(0xFFC62828),
        onError = Color(0xFFFFFFFF),
        success = Color(0xFF2E7D32),
        statusActive = Color(0xFF2E7D32),
        statusExpired = Color(0xFF757575),
    )
}
