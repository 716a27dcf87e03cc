package app.push.provider

import torravia.TorraViaModel
import uw.v_2

/**
 * Streams bet-receipt summaries pushed for one receiptId.
 */
interface BetReceiptRepository {
    fun flowBetReceiptPushes(receiptId: String): v_2<TorraViaModel>
}
