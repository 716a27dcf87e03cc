package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel

class CouponOutcomeRow(
    eventId: Long,
    sportDescription: String,
    eventDescription: String,
    searchable: Boolean,
    marketNames: String,
    outcome: MarketOutcomeModel,
    locked: Boolean,
    selected: Boolean,
) : PellaDexOutcomeRow(
    eventId, sportDescription, eventDescription, searchable,
    marketNames, outcome, locked, selected
) {
    /**
     * Only the renderable id differs from PellaDexOutcomeRow; every constructor argument passes
     * through unchanged and in order.
     */
    override val renderableId: Int get() {
        return R.id.coupon_outcome_row
    }
}
