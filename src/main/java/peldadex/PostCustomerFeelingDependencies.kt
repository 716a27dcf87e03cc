package peldadex

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import repository.PostCustomerFeelingRepository

/**
 * Groups the repository and dispatcher for injection; SendUserChoiceAction reads both.
 */
class PostCustomerFeelingDependencies @Inject constructor(
        val postCustomerFeelingRepository: PostCustomerFeelingRepository,
        val ioDispatcher: CoroutineDispatcher,
)
