package accountfactories

import account.domain.interactors.FlowAccountKycStrategiesUseCase
import account.domain.interactors.FlowAccountUpdatesUseCase
import app.coroutines.AppCoroutineScope
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The KYC strategies flow of the verification banner: shared from the account updates in the app's
 * scope. [kind] is the slot MainActivity's component asks for (6), the only one this program builds.
 */
class VerificationUseCaseFactory(
    private val accountUpdatesProvider: Provider<FlowAccountUpdatesUseCase>,
    private val scopeProvider: Provider<AppCoroutineScope>,
    val kind: Int,
) : Factory<FlowAccountKycStrategiesUseCase> {
    override fun get(): FlowAccountKycStrategiesUseCase =
        FlowAccountKycStrategiesUseCase(accountUpdatesProvider.get(), scopeProvider.get())
}
