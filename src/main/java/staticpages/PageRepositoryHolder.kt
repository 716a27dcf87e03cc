package staticpages

import javax.inject.Inject

/**
 * Exposes the injected repository as a read-only property that is never reassigned.
 */
class PageRepositoryHolder @Inject constructor(repository: StaticPagesRepository) {
    val repository: StaticPagesRepository = repository
}
