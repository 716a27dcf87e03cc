package app.prices

import app.adapters.rows.OutcomeSelection
import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice

/** Applies a price pushed for one outcome to a shown outcome selection; other outcomes are left alone. */
object PushedPriceUpdater {

    /** The pushed decimal and display price replace the outcome's price; the old display value is kept as the previous one. */
    fun applyPrice(price: VeldeRioPushedPrice, selection: OutcomeSelection) {
        val outcome = selection.outcome ?: return
        if (outcome.id != price.outcomeId) return
        outcome.setPreviousDisplayValue(outcome.price.displayValue)
        outcome.price.decimalValue = price.decimalPrice
        outcome.price.displayValue = price.formattedPrice
    }

    /** The pushed outcome status becomes the outcome's market status, which decides whether it can be bet on. */
    fun applyPriceStatus(price: VeldeRioPushedPrice, selection: OutcomeSelection) {
        val outcome = selection.outcome ?: return
        if (outcome.id != price.outcomeId) return
        outcome.marketStatus = price.outcomeStatus
    }
}
