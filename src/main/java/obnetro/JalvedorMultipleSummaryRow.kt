package obnetro

import app.recycler.Renderable
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.mibetra.domain.OddsType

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
    val isEnhanced = multiple.isEnhanced
    /** The stake of the whole multiple. */
    val totalStake = multiple.stake
    /** The odds as the bet slip formatted them, and their decimal value. */
    val oddsText = multiple.oddsFormatted
    val decimalOdds = multiple.odds
    /** The decimal odds as text: shown beside fractional odds as their decimal equivalent. */
    val secondaryOdds = multiple.odds.toString()
    /** With fractional odds chosen, the decimal equivalent is shown as well. */
    val isFractional = OddsType.fromId(MibeTra.oddsType) == OddsType.FRACTIONS
    /** A multiple with no fixed odds (starting price, or none given) shows N/A. */
    val isUnavailable = multiple.isSp || multiple.odds <= 0.0
}
