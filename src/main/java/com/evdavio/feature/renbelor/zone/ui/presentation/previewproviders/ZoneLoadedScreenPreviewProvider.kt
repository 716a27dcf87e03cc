/*
 * Supplies complete loaded zone screen states for previews, assembling the banner tabs, the
 * instant-win section, the final prize and the my-codes model into PromotionState.Loaded. The
 * section models come from TorsaVikSectionPreviewProvider and FinalPrizePreviewProvider, so edits
 * to those providers change these screens too. The two states here are built with the same
 * arguments, so the two previews they produce match; making them differ means editing one of the
 * two blocks.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import app.banner.state.BannerModel
import app.banner.state.PromotionState
import state.Tab
import app.banner.state.TermsAndConditionsModel
import app.banner.state.ZoneStatus
import app.calritro.CodesState
import app.calritro.MyCodesModel
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The type argument limits the values to PromotionState.Loaded.
 */
class ZoneLoadedScreenPreviewProvider : PreviewParameterProvider<PromotionState.Loaded> {

    /**
     * Both states set finalPrizeModel twice, at the top level and inside MyCodesModel, and both
     * times it is the same default final prize model.
     */
    companion object {
        /**
         * Tab setup: Instant Win is enabled and selected, Final Prize is disabled, and My codes is
         * enabled with an amount of 8. The codes are in the Loading state with no code list given,
         * and there are no banners, no widgets before or after the sections and no expanded
         * widget.
         */
        val myCodesPreview = PromotionState.Loaded(
            title = "Crack the Code",
            status = ZoneStatus.OPEN,
            bannerModel = BannerModel(
                tabs = listOf(
                    Tab.TorsaVik(
                        text = "Instant Win",
                        enabled = true,
                        selected = true,
                    ),
                    Tab.FinalPrize(
                        text = "Final Prize",
                        enabled = false,
                        selected = false,
                    ),
                    Tab.MyCodes(
                        text = "My codes",
                        enabled = true,
                        selected = false,
                        amount = 8,
                    )
                ),
                banners = listOf(),
            ),
            torsaVikModel = TorsaVikSectionPreviewProvider.previewModel,
            finalPrizeModel = FinalPrizePreviewProvider.defaultPreviewModel,
            myCodesModel = MyCodesModel(
                codesState = CodesState.Loading,
                finalPrizeModel = FinalPrizePreviewProvider.defaultPreviewModel,
                translations = MyCodesModel.Translations(
                    activeCodes = "Active Codes",
                    learnMore = "Learn  More",
                    logIn = "Log in",
                    myCodes = "My 69 codes",
                    noCodes = "You haven’t earned any codes yet.",
                    seeMore = "See more",
                    toSeeYourCodes = "To see your codes",
                ),
            ),
            beforeSectionWidget = emptyList(),
            afterSectionWidget = emptyList(),
            afterSectionWidgetExpanded = null,
            ctcLearnMore = "ctc-learn-more",
            termsAndConditions = TermsAndConditionsModel(
                title = "Terms and conditions",
                description = ""
            ),
            isActiveCode = false,
        )

        /**
         * Matches myCodesPreview field for field, including the selected Instant Win tab and the
         * Loading codes state.
         */
        val torsaVik = PromotionState.Loaded(
            title = "Crack the Code",
            status = ZoneStatus.OPEN,
            bannerModel = BannerModel(
                tabs = listOf(
                    Tab.TorsaVik(
                        text = "Instant Win",
                        enabled = true,
                        selected = true,
                    ),
                    Tab.FinalPrize(
                        text = "Final Prize",
                        enabled = false,
                        selected = false,
                    ),
                    Tab.MyCodes(
                        text = "My codes",
                        enabled = true,
                        selected = false,
                        amount = 8,
                    )
                ),
                banners = listOf(),
            ),
            torsaVikModel = TorsaVikSectionPreviewProvider.previewModel,
            finalPrizeModel = FinalPrizePreviewProvider.defaultPreviewModel,
            myCodesModel = MyCodesModel(
                codesState = CodesState.Loading,
                finalPrizeModel = FinalPrizePreviewProvider.defaultPreviewModel,
                translations = MyCodesModel.Translations(
                    activeCodes = "Active Codes",
                    learnMore = "Learn  More",
                    logIn = "Log in",
                    myCodes = "My 69 codes",
                    noCodes = "You haven’t earned any codes yet.",
                    seeMore = "See more",
                    toSeeYourCodes = "To see your codes",
                ),
            ),
            beforeSectionWidget = emptyList(),
            afterSectionWidget = emptyList(),
            afterSectionWidgetExpanded = null,
            ctcLearnMore = "ctc-learn-more",
            termsAndConditions = TermsAndConditionsModel(
                title = "Terms and conditions",
                description = ""
            ),
            isActiveCode = false
        )
    }

    /**
     * Each element becomes one preview, in this order, with myCodesPreview first.
     */
    override val values: Sequence<PromotionState.Loaded> = sequenceOf(myCodesPreview, torsaVik)
}
