/*
 * Contract for streaming a nullable code model for an optional receipt id.
 */
package renbelor.repository2

import kotlinx.coroutines.flow.Flow
import torravia.TorraViaModel

interface CodeRepositoryApi {
    fun observeCodes(receiptId: String?): Flow<TorraViaModel?>
}
