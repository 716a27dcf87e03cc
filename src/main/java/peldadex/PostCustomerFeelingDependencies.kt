package peldadex

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import repository.PostCustomerFeelingRepository

/**
 * Groups the repository and dispatcher for injection; both fields are private.
 */
class PostCustomerFeelingDependencies @Inject constructor(
        private val postCustomerFeelingRepository: PostCustomerFeelingRepository,
        private val ioDispatcher: CoroutineDispatcher,
)
