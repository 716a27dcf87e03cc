package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeContentTest {

    /** ThemeContent hands the light scheme to its content; outside it the dark default applies. */
    @Test
    fun themeContentProvidesTheLightSchemeOverTheDarkDefault() {
        val seen = mutableMapOf<String, ColorScheme>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = activity.window.decorView
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = true
        activity.setContent {
            seen["outside"] = LocalColorScheme.current
            ThemeContent { seen["inside"] = LocalColorScheme.current }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(DarkColorScheme, seen["outside"])
        assertSame(LightColorScheme, seen["inside"])
        // The side effect keeps the status bar icons light (appearance not "light status bar").
        assertFalse(WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars)
    }

    /** Text takes the primary tone: dark on the light scheme, pale on the dark one; the light outline is half-white. */
    @Test
    fun textAndOutlineTonesFollowTheScheme() {
        assertEquals(Color(0xFF1D2227), LightColorScheme.textColor)
        assertEquals(Color(0xFFE9EDEF), DarkColorScheme.textColor)
        assertEquals(Color.White.copy(alpha = 0.5f), LightColorScheme.outline)
        assertEquals(LightColorScheme.secondary, DarkColorScheme.secondary)
    }
}
