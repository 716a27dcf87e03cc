/*
 * Declares a source of receipt push models, streamed per receipt id.
 */
package app.push.provider

import torravia.TorraViaModel
import kotlinx.coroutines.flow.Flow

interface BetReceiptRepository {
    fun flowBetReceiptPushes(receiptId: String): Flow<TorraViaModel>
}
