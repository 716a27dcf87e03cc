/*
 * Callback contract for bet placement outcomes: acceptance with a receipt id, rejection with a
 * code and optional reference, status updates, cash-out and cancellation.
 */
package app.callbacks9

import app.cta3.GameLaunchTracking
import app.cta3.GameSessionData

interface BetPlacementCallbacks {

    fun onBetAccepted(betReceiptId: Long, message: String)

    fun onBetRejected(code: String, reference: String?, message: String)

    fun onBetUpdated(betReceiptId: Long, status: String, message: String, cashoutAvailable: Boolean, cashoutData: GameSessionData)

    fun onBetCashedOut(betReceiptId: Long, gameId: String, message: String, params: GameLaunchTracking)

    fun onBetCancelled(betReceiptId: Long)
}
