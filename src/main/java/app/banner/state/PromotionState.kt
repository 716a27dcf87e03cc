/*
 * Models a promotion screen as exactly one of three states: loading, failed, or loaded with its
 * content.
 */
package app.banner.state

import app.calritro.MyCodesModel
import app.models.FinalPrizeModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import torsavik.model.TorsaVikModel

sealed class PromotionState {
    data object Loading : PromotionState()
    data object Error : PromotionState()
    /**
     * Loaded carries every section's data at once, so one state change updates the whole screen;
     * progressTopic is its only nullable field.
     */
    data class Loaded(
        val title: String,
        val status: ZoneStatus,
        val bannerModel: BannerModel,
        val torsaVikModel: TorsaVikModel,
        val finalPrizeModel: FinalPrizeModel,
        val myCodesModel: MyCodesModel,
        val sportsComponents: List<WidgetModel>,
        val casinoComponents: List<WidgetModel>,
        val progressTopic: String?,
        val learnMoreSlug: String,
        val termsAndConditions: TermsAndConditionsModel,
        val scrollToTop: Boolean,
    ) : PromotionState()
}
