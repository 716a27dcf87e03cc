/*
 * Implements the source by passing straight through to the repository, so request failures already
 * arrive as an empty list.
 */
package topnavigation

import javax.inject.Inject

class TopNavigationSourceImpl @Inject constructor(private val repository: TopNavigationRepository) : TopNavigationSource {

    override suspend fun getNavigationItems(): List<TopNavigationItem> {
        return repository.getTopNavigationModel()
    }
}
