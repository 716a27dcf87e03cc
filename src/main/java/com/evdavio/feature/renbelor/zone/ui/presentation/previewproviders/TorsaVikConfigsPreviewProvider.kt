package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import torsavik.model.TorsaVikConfig

class TorsaVikConfigsPreviewProvider : PreviewParameterProvider<List<TorsaVikConfig>> {

    companion object {
        /**
         * There are three tiers of six entries each. The number of true flags matches each
         * winningCode text: six, five and four. TorsaVikSectionPreviewProvider reuses this list,
         * so edits here change that preview too.
         */
        val previewConfigs =
            listOf(
                TorsaVikConfig(
                    value = "£100",
                    description = "free bet",
                    winingCodes = List(6) { Pair(8, true) },
                    winningCode = "6 of a kind",
                ),
                TorsaVikConfig(
                    value = "£10",
                    description = "free bet",
                    winingCodes = listOf(
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, false),
                        Pair(8, true),
                        Pair(8, true)
                    ),
                    winningCode = "5 of a kind",
                ),
                TorsaVikConfig(
                    value = "£2",
                    description = "free bet",
                    winingCodes = listOf(
                        Pair(8, true),
                        Pair(8, false),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, false)
                    ),
                    winningCode = "4 of a kind",
                )
            )
    }

    /**
     * The whole list is one preview value, not one value per config.
     */
    override val values: Sequence<List<TorsaVikConfig>> = sequenceOf(previewConfigs)
}
