package rdl

import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder @Inject constructor(val repository: DepositLimitRepository) {
    /** The user's pending net deposit limits (pushes not pending are dropped), as dialog texts. */
    fun executePolling(userId: String): Flow<RDLConfirmation> {
        val pushes = repository.pushGateway.getNdlPending(userId)
        return repository.confirmationTexts(flow<Any?> { pushes.collect(PendingFilterCollector(this)) })
    }
}
