package staticpages

import javax.inject.Inject

/**
 * Returns the same injected instance on every call rather than creating one.
 */
class PageRepositoryProvider @Inject constructor(private val repository: StaticPagesRepository) {
    fun getRepository() = repository
}
