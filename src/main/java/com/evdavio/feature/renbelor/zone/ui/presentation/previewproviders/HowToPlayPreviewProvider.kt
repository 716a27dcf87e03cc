/*
 * Supplies one how-to-play model of three steps for previews, numbered 1 to 3, each with the same
 * heading and text.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.howtoplay.model.HowToPlayModel
import app.howtoplay.model.HowToPlayStepModel

class HowToPlayPreviewProvider : PreviewParameterProvider<HowToPlayModel> {

    companion object {
        /**
         * The final prize and raffle providers read this directly, so changes here show in those
         * previews too.
         */
        val previewModel = HowToPlayModel(
            firstStep = HowToPlayStepModel("1", "Bet £5+", "on the World Cup"),
            secondStep = HowToPlayStepModel("2", "Bet £5+", "on the World Cup"),
            thirdStep = HowToPlayStepModel("3", "Bet £5+", "on the World Cup"),
        )
    }

    override val values: Sequence<HowToPlayModel> = sequenceOf(previewModel)
}
