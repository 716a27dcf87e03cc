package search

import com.evdavio.feature.search.domain.models.SearchResult
import com.evdavio.feature.search.domain.models.SearchType
import java.util.Locale
import searchdata.SearchFeatureRepository

/**
 * Holds the given search repository and runs one search of a product by keyword.
 */
class SearchFeatureProvider(
    val searchFeatureRepository: SearchFeatureRepository
) {
    operator fun invoke(searchType: SearchType, keyword: String): Result<SearchResult?> =
        searchFeatureRepository.executeQuery(searchType.name.lowercase(Locale.ROOT), keyword)
}
