/*
 * Builds a text theme that keeps each style of the app theme in force at construction but swaps
 * its font family for RafTheme.fontFamily. All eleven styles are read once, when the object is
 * created, from the composer passed in, and each getter returns its stored copy. An existing
 * instance therefore never sees later changes to the outer theme; a new instance is needed for
 * that. provideRafTheme creates one each time it composes and hands it to ThemedContainer.
 */
package app.raf.referrals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import app.theme2.ThemeAccessors
import app.theme.AppTheme
import app.theme.AppThemeKey

class RafTypography(composer: Composer) : AppTheme {

    /**
     * Each field makes its own call to consume AppThemeKey from the composer, so construction must
     * happen while that composer is composing. The copy replaces only fontFamily, so size, weight,
     * color and spacing stay as the outer theme sets them.
     */
    private val titleStyle = ThemeAccessors.currentAppTheme(composer).title().copy(fontFamily = RafTheme.fontFamily)
    private val headlineStyle = ThemeAccessors.currentAppTheme(composer).headline().copy(fontFamily = RafTheme.fontFamily)
    private val subtitleStyle = ThemeAccessors.currentAppTheme(composer).subtitle().copy(fontFamily = RafTheme.fontFamily)
    private val bodyStyle = ThemeAccessors.currentAppTheme(composer).body().copy(fontFamily = RafTheme.fontFamily)
    private val labelStyle = ThemeAccessors.currentAppTheme(composer).label().copy(fontFamily = RafTheme.fontFamily)
    private val captionStyle = ThemeAccessors.currentAppTheme(composer).caption().copy(fontFamily = RafTheme.fontFamily)
    private val overlineStyle = ThemeAccessors.currentAppTheme(composer).overline().copy(fontFamily = RafTheme.fontFamily)
    private val buttonStyle = ThemeAccessors.currentAppTheme(composer).button().copy(fontFamily = RafTheme.fontFamily)
    private val largeStyle = ThemeAccessors.currentAppTheme(composer).large().copy(fontFamily = RafTheme.fontFamily)
    private val smallStyle = ThemeAccessors.currentAppTheme(composer).small().copy(fontFamily = RafTheme.fontFamily)
    private val tinyStyle = ThemeAccessors.currentAppTheme(composer).tiny().copy(fontFamily = RafTheme.fontFamily)

    /**
     * Getters only return the stored copies and never touch the composer again, so calling them is
     * cheap and works outside composition.
     */
    override fun label(): TextStyle {
        return labelStyle
    }

    override fun small(): TextStyle {
        return smallStyle
    }

    override fun tiny(): TextStyle {
        return tinyStyle
    }

    override fun caption(): TextStyle {
        return captionStyle
    }

    override fun overline(): TextStyle {
        return overlineStyle
    }

    override fun button(): TextStyle {
        return buttonStyle
    }

    override fun large(): TextStyle {
        return largeStyle
    }

    override fun title(): TextStyle {
        return titleStyle
    }

    override fun subtitle(): TextStyle {
        return subtitleStyle
    }

    override fun headline(): TextStyle {
        return headlineStyle
    }

    override fun body(): TextStyle {
        return bodyStyle
    }
}

/** The app theme in force where [composer] is composing (what ThemeAccessors.currentAppTheme() reads). */
@OptIn(InternalComposeApi::class)
private fun ThemeAccessors.currentAppTheme(composer: Composer): AppTheme = composer.consume(AppThemeKey)
