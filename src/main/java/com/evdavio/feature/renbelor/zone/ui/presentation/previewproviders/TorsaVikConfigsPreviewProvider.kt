/*
 * Supplies all three instant-win tiers as one list, so a preview that takes this provider gets the
 * whole set as a single value and renders once, not once per tier.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import torsavik.model.TorsaVikConfig

class TorsaVikConfigsPreviewProvider : PreviewParameterProvider<List<TorsaVikConfig>> {

    /**
     * In the tiers below, the £10 tier has its one false flag at index 3 and the £2 tier has false
     * at indices 1 and 5, and every pair's number is 8.
     */
    companion object {
        /**
         * There are three tiers of six entries each. The number of true flags matches each
         * description text: six, five and four. TorsaVikSectionPreviewProvider reuses this list,
         * so edits here change that preview too.
         */
        val previewConfigs =
            listOf(
                TorsaVikConfig(
                    amount = "£100",
                    type = "free bet",
                    example = List(6) { Pair(8, true) },
                    description = "6 of a kind",
                ),
                TorsaVikConfig(
                    amount = "£10",
                    type = "free bet",
                    example = listOf(
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, false),
                        Pair(8, true),
                        Pair(8, true)
                    ),
                    description = "5 of a kind",
                ),
                TorsaVikConfig(
                    amount = "£2",
                    type = "free bet",
                    example = listOf(
                        Pair(8, true),
                        Pair(8, false),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, true),
                        Pair(8, false)
                    ),
                    description = "4 of a kind",
                )
            )
    }

    /**
     * One element, the full list; the type argument is List<TorsaVikConfig>, so the three tiers
     * stay together in one preview.
     */
    override val values: Sequence<List<TorsaVikConfig>> = sequenceOf(previewConfigs)
}
