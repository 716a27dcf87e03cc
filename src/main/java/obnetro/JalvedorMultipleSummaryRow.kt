package obnetro

import app.recycler.Renderable
import com.evdavio.feature.mibetra.domain.MibeTra

/**
 * Reads each value from the multiple once at construction. Later reassignments on the multiple are
 * not seen here.
 */
class JalvedorMultipleSummaryRow(
    multiple: PlacedMultipleBetData,
    val mibeTra: MibeTra,
    val currency: String
) : Renderable {
    override val renderableId = R.layout.adapter_jalvedor_multiple_summary

    val multipleName = multiple.type
    val selections = multiple.betsInfo
    val isEachWay = multiple.isEachWay
    val isBonus = multiple.isBonus
    val odds = multiple.odds
    val oddsFormatted = multiple.oddsFormatted
    val requestedOddsFormatted = multiple.requestedOddsFormatted
    val isPriceChanges = multiple.isPriceChanges
    val potentialReturns = multiple.potentialReturns
    val placedReturns = multiple.placedReturns
    val stake = multiple.stake
    val isSp = multiple.isSp
}
