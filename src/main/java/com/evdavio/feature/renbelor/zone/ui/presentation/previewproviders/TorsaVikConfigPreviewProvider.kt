/*
 * Supplies one instant-win tier config for previews of a single tier: a £100 free bet whose
 * example is six entries of 8.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import torsavik.model.TorsaVikConfig

class TorsaVikConfigPreviewProvider : PreviewParameterProvider<TorsaVikConfig> {

    companion object {
        /**
         * List(6) repeats the same pair six times, so every flag in this example is false.
         */
        val previewConfig =
            TorsaVikConfig(
                amount = "£100",
                type = "free bet",
                example = List(6) { Pair(8, false) },
                description = "6 of a kind",
            )
    }

    override val values: Sequence<TorsaVikConfig> = sequenceOf(previewConfig)
}
