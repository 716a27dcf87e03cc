package searchdata

import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.feature.search.domain.models.SearchResult

/**
 * Search for the search screens: a sports (or other product) query, a casino game search, and the recent
 * keywords kept per search type.
 */
interface SearchFeatureRepository {
    fun executeQuery(searchType: String, keyword: String): Result<SearchResult?>
    fun executeSearch(keyword: String): Result<GamesModel>
    fun saveList(searchType: String, keywords: List<String>)
    fun getList(searchType: String): ArrayList<String>
}
