package search

import search.translations.SearchCache

/**
 * Only holds the given SearchCache and exposes it as a public property.
 */
class SearchFeatureHolder constructor(
    val searchFeatureRepository: SearchCache)
