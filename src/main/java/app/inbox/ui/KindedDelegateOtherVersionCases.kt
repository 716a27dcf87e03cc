// Another version's home banner failure wrapper (HomeViewModel.FilterUpdateFailureWrapper), search model mapper and upsell
// widget outcome mapper (EnhancedOutcomeWidgetStreamQuery.outcomeMapper) merged by R8 into KindedDelegate; nothing in the program calls apply_2.
package app.inbox.ui

import app.callbacks5.MultiCaseCallback
import app.casino2.SearchPresenterModel
import app.widget2.EnhancedOutcomeWidgetStreamQuery
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel

/**
 * Holds a target and a kind; apply_2 chooses the cast and the call by kind.
 */
internal class KindedDelegateOtherVersionCases(val target: Any, val kind: Int) {

    /**
     * Kinds 6 and 7 pass o to the target callable and cast its result to the expected model. Every
     * other kind rebuilds an upsell payload.
     */
    fun apply_2(o: Any): Any {
        when (kind) {
            6 -> {
                return (target as HomeViewModel.FilterUpdateFailureWrapper).invoke(o) as HomeResult.BannersResult
            }
            7 -> {
                return (target as MultiCaseCallback).invoke(o) as SearchPresenterModel
            }
            else -> {
                val model = o as WidgetBaseModel
                val payload = model.result.payload
                // The payload must be a PayloadUpsellComponentModel, or the cast throws
                // ClassCastException.
                val sportImg = (payload as PayloadUpsellComponentModel).sportImg
                val outcomes = (payload as PayloadUpsellComponentModel).outcomes
                // Returns a new model that keeps the same sportImg and runs each outcome through
                // the target's outcomeMapper. The response's own payload is left unchanged.
                return PayloadUpsellComponentModel(sportImg, outcomes.map { it2: OutcomeBaseModel -> (target as EnhancedOutcomeWidgetStreamQuery).outcomeMapper.map(it2) })
            }
        }
    }
}
