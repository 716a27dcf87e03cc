package rdl

import app.account.domain.WrappingFlow
import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryUseCase @Inject constructor(
    val repository: DepositLimitRepository
) {
    /** The user's accepted net deposit limits, each as the texts of its confirmation dialog. */
    fun executeForConfirmationUx(userId: String): Flow<RDLConfirmation> =
        repository.confirmationTexts(repository.pushGateway.getNdlAcceptances(userId))
}

/**
 * Each push becomes a translations request (amount and period), fetched from the limits API;
 * a failed request emits nothing.
 */
@Suppress("UNCHECKED_CAST")
internal fun DepositLimitRepository.confirmationTexts(pushes: Flow<Any?>): Flow<RDLConfirmation> {
    val requests = flow<Any?> { pushes.collect(ConfirmationRequestMapper(this)) }
    return TranslationsFlow(WrappingFlow(SwitchingFlow(requests, this, 0) as Flow<Any>, 1))
}
