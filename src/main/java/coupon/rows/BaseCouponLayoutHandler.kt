/*
 * Shared limit and show-more logic for coupon handlers that cap how many rows a coupon shows. When
 * a rendered coupon goes over its limit, updateExpansion collapses the last shown row and appends
 * a coupon row after it. A later showMore call removes that row, lowers the header's position2 and
 * lets the subclass's addMarketRows insert the remaining rows in its place. addMarketRows resets
 * the header count through updateHeaderCount. The header row is shared state: position2 holds the
 * shown count, and clearing its specialCoupon flag turns the limit off.
 */
package coupon.rows

import app.adapters.rows.Expandable
import app.pelladex.rows2.CouponHeaderRow
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter

/**
 * Wrapper class to provide single place to controll list
 * expansion.
 */
abstract class BaseCouponLayoutHandler : CouponLayoutHandler() {

    /**
     * Builds the row appended after the last visible row of an over-limit coupon; subclasses may
     * override it to change that row.
     */
    open fun createCouponRow(model: EventLevelCouponModel): Renderable {
        return CouponHeaderRow(
            model.couponId,
            model.couponName,
            model.outcomeLimit
        )
    }

    protected fun updateExpansion(
        lastAdded: Expandable,
        isOverLimit: Boolean,
        model: EventLevelCouponModel,
        result: MutableList<Renderable>
    ) {
        // Over the limit, the last visible row is drawn collapsed and the coupon row is appended
        // after it, so that row sits at indexBase + shown + 1, where collapseCoupon later removes
        // it; otherwise the last row is drawn expanded and nothing is appended.
        if (isOverLimit) {
            lastAdded.setExpanded(false)
            result += createCouponRow(model)
        } else {
            lastAdded.setExpanded(true)
        }
    }

    protected open fun collapseCoupon(
        indexBase: Int,
        header: SpecialCouponHeaderRow,
        numCouponItemsShown: Int,
        model: EventLevelCouponModel?,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ) {
        // Nothing changes when the model, its markets or its properties are missing, so the
        // show-more row stays in place.
        val markets = model?.markets?.toMutableList()
        if (markets.isNullOrEmpty()) return
        val properties = model?.properties ?: return

        // The +1 skips the header at indexBase; e.g. indexBase 10 with 5 rows shown removes
        // element 16, the row appended by updateExpansion.
        val indexToRemove = indexBase + numCouponItemsShown + 1
        result.removeAt(indexToRemove)
        // Keeps the header count in step with the removal; addMarketRows overwrites it when there
        // are rows left to add.
        header.position2--
        refreshListener.notifyItemsRemoved(indexToRemove, 1)

        // The removed row's slot receives the remaining rows, and an empty list is passed as the
        // hide flags.
        addMarketRows(
            indexBase,
            header,
            markets,
            numCouponItemsShown,
            properties.annotated,
            properties.isRemoveHidden,
            emptyList(),
            result,
            refreshListener
        )
    }

    /**
     * Show more (the coupon's show-more row was clicked): the rows past the numShown shown ones take
     * the place of the show-more row.
     */
    fun showMore(
        indexBase: Int,
        header: SpecialCouponHeaderRow,
        numShown: Int,
        model: EventLevelCouponModel?,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    ) = collapseCoupon(indexBase, header, numShown, model, result, refreshListener)

    /** Sets the header's count of shown rows (show less resets it before the coupon is rendered again). */
    fun setShownRange(header: SpecialCouponHeaderRow, numShown: Int, numAdded: Int) =
        updateHeaderCount(header, numShown, numAdded)

    protected open fun updateHeaderCount(
        header: SpecialCouponHeaderRow,
        numShown: Int,
        numAdded: Int
    ) {
        // With specialCoupon false, isOverLimit returns false, so while the flag stays cleared the
        // coupon is rendered in full.
        header.position2 = numShown + numAdded
        header.specialCoupon = false
    }

    /**
     * The implementations in OneColumnLimitedHandler and OutcomeLabelledNx2Handler insert the rows
     * past the first numCouponItemsShown at indexBase + numCouponItemsShown + 1 and then set the
     * header count.
     */
    protected abstract fun addMarketRows(
        indexBase: Int,
        header: SpecialCouponHeaderRow,
        allMarkets: List<MarketResultModel>,
        numCouponItemsShown: Int,
        indexAnnotation: Int,
        removeSuspended: Boolean,
        hideFlags: List<Boolean>?,
        result: MutableList<Renderable>,
        refreshListener: EventLevelPresenter
    )

    protected companion object {
        @JvmStatic
        fun isOverLimit(numOutcomes: Int, limit: Int, specialCoupon: Boolean): Boolean {
            // A limit of 0 means no limit; e.g. 8 outcomes with limit 5 on a special coupon are
            // over the limit, while the same counts with specialCoupon false are not.
            return specialCoupon && limit != 0 && numOutcomes > limit
        }
    }
}
