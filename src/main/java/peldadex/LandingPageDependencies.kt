package peldadex

import kotlinx.coroutines.CoroutineDispatcher
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import repository.LandingPageRepository

/**
 * Only the repository is public because flatMapLatestSuspendLambda reads it.
 */
class LandingPageDependencies @Inject constructor(
        val landingPageRepository: LandingPageRepository,
        private val accountManager: AccountManagerProxy,
        private val ioDispatcher: CoroutineDispatcher,
)
