/*
 * Builds a scorecast row in two constructor passes. The first pass keeps the outcome rows whose
 * outcome has a non-hidden price. The second parses each kept outcome's jalveDorTitle into a
 * PlayerScoreOutcome. A row whose title is null, blank or badly shaped stays in visibleOutcomes
 * but adds no scorecard entry, so the two lists can differ in length.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel

import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.pelladex.rows2.MarketOutcomeRow2
import app.recycler.Renderable
import inplay.PlayerScoreOutcome

class EventLevelScorecastRow(
    internal val couponId: String,
    internal val market: MarketResultModel,
    renderableOutcomes: ArrayList<MarketOutcomeRow2>
) : Renderable {

    override val renderableId: Int get() = R.layout.item_event_level_scorecast_row

    val visibleOutcomes = ArrayList<MarketOutcomeRow2>()

    val scorecardEntries = ArrayList<PlayerScoreOutcome>()

    var selected = false

    init {
        // remove outcomes with null price or hidden price
        renderableOutcomes.forEach { row ->
            row.outcome?.let {
                if (it.price != null && !it.price!!.isHidden) {
                    visibleOutcomes.add(row)
                }
            }
        }

        visibleOutcomes.forEach { row ->
            row.outcome?.let {
                // jalveDorTitle is split as "<title> - <name> <score>", with ":" in the score shown as " - "
                val outcomeScore =
                    if (it.jalveDorTitle != null && it.jalveDorTitle?.isNotBlank() == true) {
                        val sep1 = it.jalveDorTitle!!.indexOf(" - ")
                        // The name runs up to the last space, so a name with spaces stays whole:
                        // "Correct Score - John Smith 2:1" gives the name "John Smith".
                        val sep2 = it.jalveDorTitle!!.lastIndexOf(" ")

                        // Tracing "Correct Score - Smith 2:1": sep1 is 13, so the title is
                        // "Correct Score", the name starts at 16 and is "Smith", and the score is
                        // "2 - 1". With no " - ", sep1 is -1 and substring throws. That is caught
                        // here, and the outcome is skipped.
                        try {
                            val title = it.jalveDorTitle!!.substring(0, sep1)
                            val opponentName = it.jalveDorTitle!!.substring(sep1 + 3, sep2)
                            val score = it.jalveDorTitle!!.substring(sep2 + 1).replace(":", " - ")

                            PlayerScoreOutcome(title, opponentName, score, it)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                if (outcomeScore != null) {
                    scorecardEntries += outcomeScore
                }
            }
        }
    }

    companion object
}
