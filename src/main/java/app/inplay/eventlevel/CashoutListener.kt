/*
 * A scoreboard push listener that also receives cashout models pushed through the gateway.
 */
package app.inplay.eventlevel

import app.push.scoreboard.ScoreboardPushListener
import com.evdavio.pgate.data.models.PushGatewayCashoutModel

interface CashoutListener : ScoreboardPushListener {

    fun onCashout(cashoutModel: PushGatewayCashoutModel)
}
