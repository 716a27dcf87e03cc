package search

import search.translations.SearchCache

/**
 * Only holds the given SearchCache and exposes it as a public property.
 */
class SearchFeatureBinder constructor(
    val searchFeatureRepository: SearchCache
)
