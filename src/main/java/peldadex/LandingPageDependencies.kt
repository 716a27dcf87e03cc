package peldadex

import kotlinx.coroutines.CoroutineDispatcher
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import repository.LandingPageRepository

/**
 * The repository is read by flatMapLatestSuspendLambda, the account manager and dispatcher by the
 * main screen's landing page check.
 */
class LandingPageDependencies @Inject constructor(
        val landingPageRepository: LandingPageRepository,
        val accountManager: AccountManagerProxy,
        val ioDispatcher: CoroutineDispatcher,
)
