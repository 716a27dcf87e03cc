/*
 * Holds the current in-play overview and merges pushed market summaries into it. updateOverview
 * stores a new overview, rebuilds each sport's index from event id to its markets sorted with
 * marketSorter, fills each market's period description from the sport's period list, and turns
 * scoreboard suspension codes into text. applyMarketSummary then uses that index to find an
 * event's market list and to insert or update each pushed market, with its outcomes, by id. The
 * companion's helpers filter summaries by period and look up descriptions, returning an empty
 * string when nothing matches.
 */
package app.overview

import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel
import com.evdavio.apiclient.data.models.inplay.overview.PeriodDescriptionModel
import com.evdavio.feature.velderio.domain.models.overview.MarketSuspensionDescription
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import javax.inject.Inject

class OverviewMerger @Inject constructor() {
   /**
    * The overview being merged into; while it is null, applyMarketSummary does nothing, and
    * applySuspensionReasons reads its suspension descriptions from here rather than from its
    * argument.
    */
   var overview: OverviewModel? = null
   private val marketSorter: Comparator<MarketModel> = MarketSortComparator()
   private fun applyMarketUpdate(allMarkets: MutableList<MarketModel>, marketUpdate: PushGatewayMarketSummaryMarketModel) {
      // Markets are matched by marketId; a market the list does not hold yet is created with only
      // its id and appended, then filled by the assignments below.
      var market = allMarkets.firstOrNull { it.marketId == marketUpdate.marketId }
      if (market == null) {
         market = MarketModel(marketId = marketUpdate.marketId)
         allMarkets.add(market)
      }
      market.description = marketUpdate.description
      market.placeTermsDeduction = marketUpdate.placeTermsDeduction
      market.placeTermsDescription = marketUpdate.placeTermsDescription
      market.mostBalancedLine = marketUpdate.mostBalancedLine
      market.periodId = marketUpdate.periodId
      // Only overwrite the period description when the update carries one
      if (marketUpdate.periodDescription != null) {
         // Strips the "IR " text, so an update reading "IR 1st Half" is stored as "1st Half".
         market.periodDescription = marketUpdate.periodDescription?.replace("IR ", "")
      }
      market.status = marketUpdate.status
      market.isCurrent = marketUpdate.isCurrent
      market.isNext = marketUpdate.isNext

      // Outcomes are merged into a copy, which is assigned back to the market at the end.
      val existingOutcomes = market.outcomes.toMutableList()

      val updatedOutcomes = marketUpdate.getOutcomes()

      // An update with no outcomes still refreshes the market fields above but leaves its existing
      // outcomes untouched.
      if (updatedOutcomes.isEmpty()) return

      // A market with no outcomes yet takes the pushed list as is; otherwise each pushed outcome
      // is matched by outcomeId, and unmatched ones are appended.
      if (existingOutcomes.isEmpty()) {
         existingOutcomes.addAll(updatedOutcomes.map {
            MarketOutcomeModel(
                  outcomeId = it.outcomeId,
                  jalvedorTitle = it.jalvedorTitle,
                  shortDescription = it.shortDescription,
                  priceId = it.currentPriceId,
                  formattedDecimalPrice = it.formattedPrice,
                  decimalPrice = it.decimalPrice,
                  isHidden = it.isHidden,
                  ordinalPosition = it.ordinalPosition
            )
         })
      } else {
         updatedOutcomes.forEach { outcomeUpdate ->
            var outcome = existingOutcomes.firstOrNull { outcomeUpdate.outcomeId == it.outcomeId }
            if (outcome == null) {
               outcome = MarketOutcomeModel(outcomeId = outcomeUpdate.outcomeId)
               existingOutcomes.add(outcome)
            }
            outcome.jalvedorTitle = outcomeUpdate.jalvedorTitle
            outcome.shortDescription = outcomeUpdate.shortDescription
            outcome.ordinalPosition = outcomeUpdate.ordinalPosition
            outcome.decimalPrice = outcomeUpdate.decimalPrice
            outcome.formattedDecimalPrice = outcomeUpdate.formattedPrice
            outcome.isHidden = outcomeUpdate.isHidden
            outcome.priceId = outcomeUpdate.currentPriceId
         }
      }
      market.outcomes = existingOutcomes
   }

   // Rebuilds the per-event market index of this sport, sorting each event's markets
   private fun OverviewFullSportModel.indexEventMarkets() {
      // Cleared first so that events no longer in the sport drop out of the index.
      eventMarkets.clear()

      val events = competitions.flatMap {
         it.events
      }
      events.forEach {
         val eventId = it.eventId
         val eventMarkets = this.eventMarkets
         val markets = it.getMarkets().toMutableList()

         // Events sharing an eventId across competitions append to the same list.
         eventMarkets.putIfAbsent(eventId, mutableListOf())

         markets.sortWith(marketSorter)
         // The event gets the sorted list, and the index gets the same market objects, so field
         // changes made through the index show on the event too.
         it.setMarkets(markets)
         markets.forEach { market ->
            eventMarkets[eventId]?.add(market)
         }
      }
   }

   /** Rebuilds the market index of one sport (the in-play widget indexes the sports it keeps). */
   @JvmName("indexSportMarkets")
   fun indexEventMarkets(sport: OverviewFullSportModel) = sport.indexEventMarkets()

   fun updateOverview(newOverview: OverviewModel?) {
      overview = newOverview
      // Indexing runs over every sport before period descriptions are filled in.
      newOverview?.sportsData?.forEach {
         it.indexEventMarkets()
      }
      newOverview?.sportsData?.forEach { sport ->
         val events = sport.competitions.flatMap { it.events }
         events.forEach { event ->
            event.getMarkets().forEach { market ->
               val periodDescriptions = sport.periodsDescriptions ?: emptyList()
               // Overwrites any existing text; a period id missing from the sport's list gives an
               // empty string.
               market.periodDescription = findPeriodDescription(market.periodId, periodDescriptions)
            }
         }
      }

      // overview was assigned above, so suspension text is looked up in the new overview's
      // descriptions.
      applySuspensionReasons(newOverview)
   }

   fun applySuspensionReasons(overviewModel: OverviewModel?) {
      overviewModel?.sportsData?.forEach { sport ->
         val events = sport.competitions.flatMap { it.events }

         events.filter {
            // Only events with a non-empty suspension code are rewritten.
            it.scoreboard?.suspensionReason != null && it.scoreboard?.suspensionReason!!.isNotEmpty()
         }.forEach { event ->
            event.scoreboard?.let { score ->
               val suspensionReason = event.scoreboard?.suspensionReason ?: ""
               val descriptions = overview?.suspensionDescriptions
               val description =
                  findSuspensionDescription(suspensionReason, descriptions?.get(sport.sportId.toString()))
               // The code is replaced by its description, or by an empty string when no
               // description has that type.
               score.suspensionReason = description
            }
         }
      }
   }

   fun applyMarketSummary(marketSummary: PushGatewayMarketSummaryModel) {
      // A summary with no added or updated markets is ignored before any search.
      if (!hasMarketChanges(marketSummary)) {
         return
      }
      val overview = overview ?: return
      overview.sportsData.forEach { overviewFullSportModel ->
         val events = overviewFullSportModel.competitions.flatMap { it.events }

         val eventMarkets = events.firstOrNull { it.eventId == marketSummary.eventId }
         if (eventMarkets != null) {
            // Markets come from the index built by updateOverview, so an event missing from it is
            // skipped.
            val markets = overviewFullSportModel.eventMarkets[eventMarkets.eventId]
            if (markets != null) {
               // Added and updated markets go through the same insert-or-update, so an "added"
               // market already present is simply updated.
               marketSummary.getAddedMarkets().forEach { marketUpdate ->
                  applyMarketUpdate(markets, marketUpdate)
               }

               marketSummary.getUpdatedMarkets().forEach { marketUpdate ->
                  applyMarketUpdate(markets, marketUpdate)
               }
               markets.sort()
            }
         }
      }
   }

   companion object {
      fun filterMarketsByPeriod(
            markets: List<PushGatewayMarketSummaryMarketModel>,
            marketPeriodFilter: MarketTypePeriodModel?
      ): ArrayList<PushGatewayMarketSummaryMarketModel> {
         // Keeps only markets whose periodId is among the filter's period ids; the filter must be
         // non-null.
         return markets.filterTo(ArrayList()) { m ->
            marketPeriodFilter!!.getPeriodIds().contains(m.periodId)
         }
      }

      fun filterSummaryByPeriod(
            marketSummary: PushGatewayMarketSummaryModel,
            marketPeriodFilter: MarketTypePeriodModel?
      ): PushGatewayMarketSummaryModel {
         // Builds a new summary with the same event and market type, keeping only the added and
         // updated markets in the filter's periods.
         return PushGatewayMarketSummaryModel(
               eventId = marketSummary.eventId,
               marketTypeId = marketSummary.marketTypeId,
               addedMarkets = filterMarketsByPeriod(marketSummary.getAddedMarkets(), marketPeriodFilter),
               updatedMarkets = filterMarketsByPeriod(marketSummary.getUpdatedMarkets(), marketPeriodFilter)
         )
      }

      fun findSuspensionDescription(suspensionCode: String?, descriptions: List<MarketSuspensionDescription>?): String {
         return descriptions?.firstOrNull { it.type == suspensionCode }?.description ?: ""
      }

      fun findPeriodDescription(periodId: Long, periodDescriptions: List<PeriodDescriptionModel>): String {
         return periodDescriptions.firstOrNull { it.periodId == periodId }?.periodDescription ?: ""
      }

      fun hasMarketChanges(marketSummary: PushGatewayMarketSummaryModel): Boolean {
         // True when the summary adds or updates at least one market.
         return marketSummary.getAddedMarkets().isNotEmpty() || marketSummary.getUpdatedMarkets().isNotEmpty()
      }
   }
}
