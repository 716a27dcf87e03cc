/*
 * Holds seven theme sources in a companion sequence, the value set meant for previews typed as
 * ThemeSource.
 */
package com.evdavio.core.compose

import preview.PreviewValuesProvider
import app.ui.widgets.ContrastPaletteProvider
import app.ui.widgets.DarkPaletteProvider
import app.ui.widgets.DefaultSnackbarHostProvider
import app.ui.widgets.DefaultThemeProvider
import app.ui.widgets.DefaultThemeSource
import app.ui.widgets.ExpressivePaletteProvider
import app.ui.widgets.LightPaletteProvider
import app.ui.widgets.ThemeSource

class PreviewAppThemeBundleProvider : PreviewValuesProvider<ThemeSource> {
    companion object {
        /**
         * sequenceOf keeps the listed order, with the four palettes first, and the sequence can be
         * iterated again on every read.
         */
        val previewBundleSequence: Sequence<ThemeSource> = sequenceOf(
            LightPaletteProvider,
            DarkPaletteProvider,
            ContrastPaletteProvider,
            ExpressivePaletteProvider,
            DefaultThemeSource,
            DefaultSnackbarHostProvider,
            DefaultThemeProvider
        )
    }
}
