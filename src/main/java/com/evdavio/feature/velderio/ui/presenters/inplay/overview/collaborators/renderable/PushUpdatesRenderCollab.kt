/*
 * Applies push-gateway updates in place to rows already in renderables and reports each changed
 * position to renderableListener. Every method first checks that renderables has been assigned; if
 * not, it records a breadcrumb and the update is dropped. Market updates find EventMarketRow rows
 * by event id or market id and may touch several rows. Scoreboard and comment updates change only
 * the first BaseEventRow with the event's id. renderableListener must also be assigned, since it
 * is read once a row matches.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.analytics.AnalyticsEvents.logBreadcrumb
import app.markets.MarketSelector
import app.overview.rows.BaseEventRow as EventTemplateBaseRow
import app.overview.rows.EventMarketRow as MarketOutcomesRow
import app.push.scoreboard.ScoreboardViewListener
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.TennisModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import models.TimedComment
import ordering.ComparatorUtils
import javax.inject.Inject

class PushUpdatesRenderCollab @Inject constructor() {

  lateinit var renderableListener: ScoreboardViewListener

  lateinit var renderables: List<Renderable>

  companion object {
    const val INITIAL_STATE = 0
  }

  fun updateMarketSummary(
    pushMarketSummary: PushGatewayMarketSummaryModel,
    markets: MutableList<MarketModel>,
    filter: String
  ) {
    if (::renderables.isInitialized) {

      // Every markets row of the event gets the same market, picked by the filter from the markets
      // passed in; of the summary itself, only the event id is used.
      renderables.withIndex()
        .filter { p -> p.value is MarketOutcomesRow && (p.value as MarketOutcomesRow).event.eventId == pushMarketSummary.eventId }
        .map {
          val row = it.value as MarketOutcomesRow
          row.updateMarket(
            MarketSelector.findMarketOrFallback(
              filter,
              markets
            )
          )
          // Positions are the row's index in renderables.
          renderableListener.onPeriodChanged(it.index)
        }
    } else {
      logBreadcrumb(
        "PushUpdatesRenderCollab Error " +
            "updating market summary" +
            " in event ${pushMarketSummary.eventId} " +
            "as renderables list was not ready"
      )
    }
  }

  fun updateMarket(pushMarket: PushGatewayMarketModel) {
    if (::renderables.isInitialized) {

      renderables.withIndex()
        .filter {
          it.value is MarketOutcomesRow &&
              (it.value as MarketOutcomesRow).market?.marketId == pushMarket.marketId
        }.map { p ->

          val row = p.value as MarketOutcomesRow

          if (row.market?.marketId == pushMarket.marketId) {

            // Only an outcome whose id matches and whose price or hidden flag differs is written.
            // An identical push finds nothing, so nothing is copied and no notification is sent.
            row.market?.outcomes?.find {
              it.outcomeId == pushMarket.outcomeId &&
                  (it.displayPrice != pushMarket.displayPrice ||
                      it.decimalPrice != pushMarket.decimalPrice ||
                      it.formattedDecimalPrice != pushMarket.formattedDecimalPrice ||
                      it.isHidden != pushMarket.isHidden)

            }?.let { outcome ->
              // Copy the pushed price onto the matching outcome
              outcome.priceId = pushMarket.priceId
              // priceId is copied but not compared, so a push that changes only the price id is
              // not applied.
              outcome.decimalPrice =
                pushMarket.decimalPrice
              outcome.displayPrice =
                pushMarket.displayPrice
              outcome.formattedDecimalPrice =
                pushMarket.formattedDecimalPrice
              outcome.isHidden =
                pushMarket.isHidden

              val couponName = row.couponName
              // toMutableList builds a new list, which is sorted and then assigned back to the
              // market.
              val outComes =
                row.market?.outcomes?.toMutableList() ?: ArrayList<MarketOutcomeModel>()

              // For these coupons, outcomes are ordered WI first, then 0, then the rest, with ties
              // broken by label: types X, 0, WI become WI, 0, X.
              if (couponName == "template_c" || couponName == "template_c3") {
                outComes.sortWith(
                  ComparatorUtils.compareBy({
                    when (it.type) {
                      "WI" -> 1
                      "0" -> 2
                      else -> 3
                    }
                  }, {
                    it.label
                  })
                )
                row.market?.outcomes = outComes
              }

              renderableListener.onPeriodChanged(p.index)
            }

          }
        }

    } else {
      logBreadcrumb(
        "PushUpdatesRenderCollab Error updating market ${pushMarket.marketId} as renderables list was not ready"
      )
    }
  }

  fun updateScoreboardComment(comment: ScoreboardCommentModel) {
    if (::renderables.isInitialized) {

      renderables.withIndex().find {
        it.value is EventTemplateBaseRow &&
            (it.value as EventTemplateBaseRow)
              .eventData.eventId == comment.eventId
      }?.let { match: IndexedValue<Renderable> ->

        val row = match.value as EventTemplateBaseRow
        // The comment replaces whatever TimedComment the row held before.
        row.eventListener =
          TimedComment(comment.opponentId,
            comment.messageType, comment.comment)

        renderableListener.onPeriodChanged(match.index)
      }
    } else {
      logBreadcrumb(
        "PushUpdatesRenderCollab Error updating scoreboard" +
            " in event ${comment.eventId} as renderables list was not ready"
      )
    }
  }

  fun updateScoreboard(pushScoreboard: ScoreboardBaseModel) {
    if (::renderables.isInitialized) {
      renderables.withIndex().find {
        it.value is EventTemplateBaseRow &&
            (it.value as EventTemplateBaseRow)
              .eventData.eventId == pushScoreboard.eventId
      }?.let { match: IndexedValue<Renderable> ->

        val row = match.value as EventTemplateBaseRow
        val eventData = row.eventData

        // Compared before the scoreboard is overwritten; a changed reason also refreshes the next
        // position, which is where updateOverview places the event's markets row.
        if (eventData.scoreboardModel?.suspensionReason != pushScoreboard.suspensionReason) {
          renderableListener.onPeriodChanged(match.index + 1)
        }
        // For other sports, tennisModel keeps its previous value.
        if (pushScoreboard is TennisModel) {
          eventData.tennisModel = pushScoreboard
        }
        eventData.scoreboardModel = pushScoreboard

        // Records when this push was applied to the row.
        eventData.createdAt = System.currentTimeMillis()
        renderableListener.onPeriodChanged(match.index)
      }

    } else {
      logBreadcrumb(
        "PushUpdatesRenderCollab Error updating scoreboard " +
            "in event ${pushScoreboard.eventId} as renderables list was not ready"
      )
    }
  }
}
