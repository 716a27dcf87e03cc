package theme

/** The theme choice that Compose screens read through [ThemeLocals.localThemeSettings]. */
class ThemeSettings(private val dark: Boolean) {
    fun isDark(): Boolean = dark
}
