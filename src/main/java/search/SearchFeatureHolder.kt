package search

import searchdata.SearchFeatureRepository

/**
 * Only holds the given search repository and exposes it as a public property.
 */
class SearchFeatureHolder constructor(
    val searchFeatureRepository: SearchFeatureRepository)
