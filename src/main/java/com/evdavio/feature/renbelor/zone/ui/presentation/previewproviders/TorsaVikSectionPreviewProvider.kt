package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import torsavik.model.TorsaVikModel

class TorsaVikSectionPreviewProvider : PreviewParameterProvider<TorsaVikModel> {

    companion object {
        /**
         * This reuses the three tiers from TorsaVikConfigsPreviewProvider. Here sportId is a
         * Long, 100L, while the final prize models pass a plain 100 or -1.
         */
        val previewModel = TorsaVikModel(
            torsaVikConfigs = TorsaVikConfigsPreviewProvider.previewConfigs,
            torsaVikMessage = "Get instant prizes with codes containing:",
            learnMore = "Learn More",
            sportId = 100L,
        )
    }

    override val values: Sequence<TorsaVikModel> = sequenceOf(previewModel)
}
