package coupon.rows

import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationCancelled
import app.pelladex.rows2.MarketOutcomeRow2
import app.recycler.Renderable
import app.text2.MiscHelpers
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow

/**
 * Chain of handlers: each one renders the coupon if it matches, otherwise passes it to the next.
 * Returns the number of rows added, or 0 when no handler in the chain matches.
 */
abstract class CouponLayoutHandler {

    private var next: CouponLayoutHandler? = null

    @JvmField
    protected var expanded: Boolean = false

    @JvmField
    protected var rowId: Long = -1

    @JvmField
    protected var sectionName: String? = ""

    @JvmField
    protected var sectionKey: String? = ""

    fun renderCoupon(
        sectionExpanded: Boolean,
        indexBase: Int,
        header: EventLevelCouponHeaderRow,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
        featureFlag: FeatureFlag
    ): Int {
        // This is set on every handler the coupon passes through, so rows built by whichever
        // handler matches carry the current section state.
        expanded = sectionExpanded
        return if (matches(model)) {
            if (!isCollapsible) {
                // Only non-collapsible handlers fire this event, and they fire it before adding
                // any rows.
                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationCancelled)
            }
            addRows(indexBase, header, model, result, refreshListener)
        } else {
            // featureFlag is never passed to addRows. It only travels down the chain.
            next?.renderCoupon(
                sectionExpanded,
                indexBase,
                header,
                model,
                result,
                refreshListener,
                featureFlag
            ) ?: 0
        }
    }

    open val isCollapsible: Boolean
        get() = false

    fun setNext(next: CouponLayoutHandler) {
        this.next = next
    }

    protected fun createOutcomeRow(
        market: MarketResultModel,
        outcome: MarketOutcomeModel,
        indexAnnotation: Int
    ): MarketOutcomeRow2 {
        return MarketOutcomeRow2(
            indexAnnotation,
            expanded,
            sectionName,
            rowId,
            sectionKey
        ).apply {
            outcomeId = market.eventId
            outcomeSubtitle = market.description

            outcomeLabel = CouponLayoutHandler.marketTitle(market)
            this.outcome = outcome
            outcomeDescription = market.placeTermsDescription
            position = market.placeTermsDeduction
            hasBoost = market.status == 2
        }
    }

    protected abstract fun matches(coupon: EventLevelCouponModel): Boolean

    protected abstract fun addRows(
        indexBase: Int,
        header: EventLevelCouponHeaderRow,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ): Int

    protected companion object {
        private fun marketTitle(market: MarketResultModel): String {
            return MiscHelpers.concatStrings(market.description, ", ", market.getPeriodLongDescription())
        }

        /**
         * A null list or an index past the end gives an empty list instead of throwing. The index
         * must not be negative.
         */
        @JvmStatic
        fun elementOrEmptyList(index: Int, list: List<List<String>>?): List<String> {
            return if (list != null && index < list.size) list[index] else emptyList()
        }
    }
}
