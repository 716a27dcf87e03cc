package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import torsavik.model.TorsaVikConfig

class TorsaVikConfigPreviewProvider : PreviewParameterProvider<TorsaVikConfig> {

    companion object {
        /**
         * All six entries are Pair(8, false), so this preview shows a config in which no code is
         * flagged true.
         */
        val previewConfig =
            TorsaVikConfig(
                value = "£100",
                description = "free bet",
                winingCodes = List(6) { Pair(8, false) },
                winningCode = "6 of a kind",
            )
    }

    override val values: Sequence<TorsaVikConfig> = sequenceOf(previewConfig)
}
