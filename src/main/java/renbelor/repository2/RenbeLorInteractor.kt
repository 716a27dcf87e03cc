/*
 * Implements code observation by streaming bet receipt pushes for a usable receipt id, and returns
 * SwitchingFlow(null, 1) without calling the repository otherwise.
 */
package renbelor.repository2

import app.push.provider.BetReceiptRepository
import com.evdavio.feature.renbelor.jalvedor.domain.repository.SwitchingFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import torravia.TorraViaModel

class RenbeLorInteractor @Inject constructor(
    private val ctcRepository: BetReceiptRepository
) : CodeRepositoryApi {
    override fun observeCodes(receiptId: String?): Flow<TorraViaModel?> {
        // Null, empty and whitespace-only ids all take this branch, and the check smart-casts
        // receiptId to String in the else branch.
        return if (receiptId.isNullOrBlank()) SwitchingFlow(null, 1)
        else ctcRepository.flowBetReceiptPushes(receiptId)
    }
}
