package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model

import android.os.Handler
import app.velderio.listeners.TaskDispatcher
import app.ui.offers.DispatchFunction
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import ordering.ComparatorUtils
import ui.modules.UiCallbacks
import java.util.Random
import javax.inject.Inject

class EventLevelModelCollaborator @Inject constructor() {
    val handler = Handler()
    val random = Random()

    lateinit var model: InPlayEventModel
    private val refreshTask = TaskDispatcher((this as Any), 2)
    var lastUpdate: Long = 0
    var scheduled = false
    var presenter: EventLevelPresenter? = null

    /** The presenter, which takes the coupon changes a refetch finds (removed and updated coupons). */
    val eventSummaryListener: EventLevelPresenter
        get() = presenter!!

    val coupons2: List<EventLevelCouponModel>
        get() = model.eventLevelModel.coupons ?: ArrayList()

    /** True while a coupon refetch is running; the refetch callback clears it. */
    var isFetching = false

    /** The last timeline pushed for the event. */
    var timeline: ITimelineModel? = null

    /** The event's coupons as a list the refetch edits in place (removed and replaced coupons). */
    fun coupons(): MutableList<EventLevelCouponModel> =
        (model.eventLevelModel.coupons as? MutableList<EventLevelCouponModel>)
            ?: ArrayList(model.eventLevelModel.coupons.orEmpty()).also { model.eventLevelModel.coupons = it }

    fun updateTimeline(timeline: ITimelineModel) {
        this.timeline = timeline
    }

    /** Fetched comments get their descriptions and become the scoreboard's comments. */
    fun applyComments(comments: List<ScoreboardCommentModel>) {
        comments.forEach { applyCommentDescription(it) }
        model.eventLevelModel.scoreboard?.comments = comments
    }

    fun getPeriodDescription(): String {
        val periodsdesc = if (model.eventLevelModel.scoreboard?.periodDescription != null)
            // Looks up a description by periodCode, using 0 when the code is missing. It falls
            // back to the scoreboard's own text, then to "".
            model.periodsDescription[model.eventLevelModel.scoreboard?.periodCode ?: 0]
                ?: model.eventLevelModel.scoreboard?.periodDescription ?: ""
        else {
            // A null description is replaced by "" on the scoreboard, if there is one.
            model.eventLevelModel.scoreboard?.periodDescription = ""
            ""
        }

        return periodsdesc
    }

    fun applyCommentDescription(it: ScoreboardCommentModel) {
        val commentDesc =
            model.commentsDescription.singleOrNull { comment -> comment.type == it.messageType }

        if (commentDesc != null)
            it.comment = commentDesc.description
    }

    /** A pushed scoreboard replaces the event's scoreboard in the model. */
    fun updateModel(scoreboard: ScoreboardBaseModel) {
        model.eventLevelModel.scoreboard = scoreboard
    }

    /**
     * A pushed market summary of the event: its coupons are fetched again. A refetch already
     * scheduled takes the summary too, so a burst of pushes gives one fetch.
     */
    fun updateMarkets(summary: PushGatewayEventMarketSummaryModel) {
        if (!scheduled && summary.markets.isNotEmpty()) {
            lastUpdate = System.currentTimeMillis()
            scheduleRefresh()
        }
    }

    fun scheduleRefresh() {
        this.scheduled = true
        // nextInt(1000) gives 0 to 999, so the refresh runs 1000 to 1999 ms later.
        handler.postDelayed(
            refreshTask,
            (1000 + random.nextInt(1000)).toLong()
        )
    }

    companion object {

        // Sorts each market's outcomes when the coupon asks for price ordering
        fun sortOutcomesByPrice(model: EventLevelCouponModel) {
            // Only "price", in any case, triggers sorting. A null order, null markets or null
            // outcomes are skipped, and outcome lists are sorted in place.
            if (model.outcomeOrder?.equals("price", ignoreCase = true) == true) {
                val markets = model.markets
                if (markets != null) {
                    for (marketModel in markets.filterNotNull()) {
                        val outcomes = marketModel.getOutcomes()
                        if (outcomes != null) {
                            outcomes.sortWith(ComparatorUtils.comparing(DispatchFunction(5), UiCallbacks(8)))
                        }
                    }
                }
            }
        }
    }
}
