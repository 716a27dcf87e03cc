/*
 * Supplies six fixed PromotionData values to Compose previews: a single market with 3, 2 or 5
 * outcomes, then 3 markets of 5, 2 markets of 1 and 3 markets of 2 outcomes. Each template builds
 * its markets and outcomes with nested repeat loops. Its marketCount and outcomeCount are written
 * by hand to match those loop counts, so changing a loop needs the matching count changed as well.
 * The decimal strings carry the loop indexes, so every outcome within a template has a distinct
 * value. The orientation is fixed per template.
 */
package com.evdavio.feature.velderio.components.ui.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import market.Market
import market.Outcome
import app.market.ui.PromotionData

/**
 * Provider for outcome templates
 */
class OutcomesTemplateProvider : PreviewParameterProvider<PromotionData> {
    /**
     * The order here is the order in which previews receive the templates. The companion values
     * are already set when this property is read, because the companion is initialized with the
     * class, before any instance is built.
     */
    override val values: Sequence<PromotionData> =
        sequenceOf(
            templateA,
            templateB,
            templateC,
            templateC3,
            templateD,
            templateE
        )

    /**
     * Kept in the companion so a single template can be referenced directly, as
     * OutcomesTemplateProvider.templateA, without going through values.
     */
    companion object {
        /**
         * Template with three outcomes in one market
         */
        val templateA = PromotionData(
            outcomes = listOf(
                Market(
                    outcomes = buildList {
                        // it runs 0..2, giving the decimals O:0, O:1 and O:2; all three outcomes
                        // share the label A.
                        repeat(3) {
                            add(
                                Outcome(
                                    label = "A",
                                    decimal = "O:$it",
                                    description = listOf()
                                )
                            )
                        }
                    }
                )
            ),
            marketCount = 1,
            outcomeCount = 3,
            orientation = PromotionData.Orientation.Horizontal,
        )

        /**
         * Template with two outcomes in one market
         */
        val templateB = PromotionData(
            outcomes = listOf(
                Market(
                    outcomes = buildList {
                        // Gives O:0 and O:1, which matches outcomeCount = 2.
                        repeat(2) {
                            add(
                                Outcome(
                                    label = "B",
                                    decimal = "O:$it",
                                    description = listOf()
                                )
                            )
                        }
                    }
                )
            ),
            marketCount = 1,
            outcomeCount = 2,
            orientation = PromotionData.Orientation.Horizontal,
        )

        /**
         * Template with five outcomes in one market
         */
        val templateC = PromotionData(
            outcomes = listOf(
                Market(
                    outcomes = buildList {
                        // Gives O:0 through O:4; unlike A and B, this single-market template is
                        // Vertical.
                        repeat(5) {
                            add(
                                Outcome(
                                    label = "C",
                                    decimal = "O:$it",
                                    description = listOf()
                                )
                            )
                        }
                    }
                )
            ),
            marketCount = 1,
            outcomeCount = 5,
            orientation = PromotionData.Orientation.Vertical,
        )

        /**
         * Template with three markets having five outcomes
         */
        val templateC3 = PromotionData(
            outcomes = buildList {
                // m runs 0..2 over the markets and o runs 0..4 inside each, so the decimals go
                // from M:0/O:0 to M:2/O:4, 15 outcomes in all.
                repeat(3) { m ->
                    add(
                        Market(
                            outcomes = buildList {
                                repeat(5) { o ->
                                    add(
                                        Outcome(
                                            label = "C3",
                                            decimal = "M:$m/O:$o",
                                            description = listOf()
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            },
            marketCount = 3,
            outcomeCount = 5,
            orientation = PromotionData.Orientation.Vertical,
        )

        /**
         * Template with two markets having one outcome
         */
        val templateD = PromotionData(
            outcomes = buildList {
                // Each of the two markets gets exactly one outcome without an inner loop, so the
                // outcome index is fixed at 0: M:0/O:0 and M:1/O:0.
                repeat(2) { m ->
                    add(
                        Market(
                            outcomes = buildList {
                                add(
                                    Outcome(
                                        label = "D",
                                        decimal = "M:$m/O:0",
                                        description = listOf()
                                    )
                                )
                            }
                        )
                    )
                }
            },
            marketCount = 2,
            outcomeCount = 1,
            orientation = PromotionData.Orientation.Horizontal,
        )

        /**
         * Template with three markets having two outcomes
         */
        val templateE = PromotionData(
            outcomes = buildList {
                // Three markets of two outcomes each give six outcomes, from M:0/O:0 and M:0/O:1
                // up to M:2/O:1.
                repeat(3) { m ->
                    add(
                        Market(
                            outcomes = buildList {
                                repeat(2) { o ->
                                    add(
                                        Outcome(
                                            label = "E",
                                            decimal = "M:$m/O:$o",
                                            description = listOf()
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            },
            marketCount = 3,
            outcomeCount = 2,
            orientation = PromotionData.Orientation.Vertical,
        )
    }
}
