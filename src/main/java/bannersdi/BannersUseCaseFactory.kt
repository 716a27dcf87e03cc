package bannersdi

import app.banners2.BannersRepository
import banners.BannersUseCase
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Provider

/**
 * Builds the casino home's BannersUseCase on every get() from the banners repository and account
 * manager providers of the casino component.
 */
class BannersUseCaseFactory(
    private val repositoryProvider: Provider<*>,
    private val accountManagerProvider: Provider<*>
) : Provider<Any> {
    override fun get(): Any = BannersUseCase(
        repositoryProvider.get() as BannersRepository,
        accountManagerProvider.get() as AccountManagerProxy,
        SecurityProviderFactory.provideSecurityProvider()
    )
}
