package app.fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * Base implementation for a Font Family.
 */
public abstract class BaseFontFamily : FontFamily()
