package markets

import android.view.View
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent

/**
 * Add/remove button of a scorecast coupon: the selected outcome row of the market is marked as
 * staked (added) or unmarked (removed). The button is only enabled once a row is selected.
 */
class AddRemoveClickListener(
    private val component: ScorecastCouponComponent,
    private val market: MarketResultModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val index = component.selectedIndex ?: return
        val row = component.outcomes.getOrNull(index) ?: return
        row.showStake = !row.showStake
    }
}
