/*
 * Groups a bet result with its cashout data, returns and an optional header and outcomes bundle;
 * only state can be reassigned.
 */
package cashout.model

import app.cta3.OutcomesAction.OutcomesBundle
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult

data class BaseData(
    var state: CashoutState,
    val result: BetResult,
    val headerData: HeaderData?,
    val cashoutData: CashoutData,
    val returns: PotentialReturns,
    val reAddToJalvedorData: OutcomesBundle?
)
