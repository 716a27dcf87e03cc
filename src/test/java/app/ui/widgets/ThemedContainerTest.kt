/*
 * Sets Compose content on a Robolectric ComponentActivity and records three things both outside
 * and inside a ThemedContainer: the palette from LocalValueFactoryHolder.localValueFactory, the
 * theme from AppThemeKey, and the text style each SecondaryText is laid out with. One idle of the
 * main looper runs composition and layout, after which the maps and the list hold what was read.
 */
package app.ui.widgets

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.textfield.SecondaryText
import app.theme.AppTheme
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorPalette4
import app.theme3.ColorScheme
import app.theme3.DefaultColorScheme
import app.theme3.asColor
import app.typography.DefaultTypography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemedContainerTest {

    /**
     * Outside any container the kit reads the default palette and typography; ThemedContainer hands
     * its own to the content, whose kit text widget takes the typography's small style; the
     * palettes' packed values read as the colours their literals name.
     */
    @Test
    fun containerHandsItsPaletteAndTypographyToTheKitsWidgets() {
        // big delegates every AppTheme member to a DefaultTypography except small, which becomes
        // 30 sp. That lets the container's typography be told apart from the default by font size
        // alone.
        val big = object : AppTheme by DefaultTypography() {
            override fun small() = TextStyle(fontSize = 30.sp)
        }
        val schemes = mutableMapOf<String, ColorScheme>()
        val themes = mutableMapOf<String, AppTheme>()
        val drawn = mutableListOf<TextStyle>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            schemes["outside"] = LocalValueFactoryHolder.localValueFactory.current
            themes["outside"] = AppThemeKey.current
            // onTextLayout receives the laid-out result, and its layoutInput.style is the style
            // the widget actually used, which is what drawn collects.
            SecondaryText("Main wallet", onTextLayout = { drawn.add(it.layoutInput.style) })
            ThemedContainer(theme = big, colors = ColorPalette4.INSTANCE) {
                schemes["inside"] = LocalValueFactoryHolder.localValueFactory.current
                themes["inside"] = AppThemeKey.current
                SecondaryText("Bonus wallet", onTextLayout = { drawn.add(it.layoutInput.style) })
            }
        }
        // The reads inside setContent happen only during composition, so every assertion below
        // depends on this idle having run.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(DefaultColorScheme.INSTANCE, schemes["outside"])
        assertTrue(themes["outside"] is DefaultTypography)
        assertSame(ColorPalette4.INSTANCE, schemes["inside"])
        assertSame(big, themes["inside"])
        // placeholderText holds a packed value. asColor turns it into a Color: 0xFF6D6D6D for the
        // default scheme outside, and 0xFF9FA7B5 for ColorPalette4 inside.
        assertEquals(Color(0xFF6D6D6D), schemes["outside"]!!.placeholderText.asColor())
        assertEquals(Color(0xFF9FA7B5), schemes["inside"]!!.placeholderText.asColor())
        // The order is outside text, then inside text. 12f is the default typography's small size
        // and 30f is big's override.
        assertEquals(listOf(12f, 30f), drawn.map { it.fontSize.value })
    }
}
