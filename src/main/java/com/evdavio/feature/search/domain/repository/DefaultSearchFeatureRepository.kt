/*
 * Keeps a recent-keyword list for each search type in the key-value store and sends queries to two
 * API services. The storage key is built from the search type, so each type keeps its own list.
 * executeQuery maps its response with mapBetSearchResponse, while executeSearch returns the casino
 * response unchanged.
 */
package com.evdavio.feature.search.domain.repository

import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.api.extensions.execute
import com.evdavio.feature.search.domain.api.SearchApiService
import searchdata.SearchFeatureRepository
import app.storage2.KeyValueStore

internal class DefaultSearchFeatureRepository(
    private val searchApiService: SearchApiService,
    private val casinoApiService: CasinoApiService,
    private val localStorage: KeyValueStore,
) : SearchFeatureRepository {

    override fun saveList(searchType: String, keywords: List<String>) {
        localStorage.putObject(keywords, "search_recents_%s".format(searchType))
    }

    override fun getList(searchType: String): ArrayList<String> {
        // The stored list is read back without its element type, so filterIsInstanceTo keeps only
        // String entries and a missing key gives an empty list; for example, a stored ["a", 3]
        // comes back as ["a"].
        return (localStorage.getObjectOrDefault(
            List::class.java,
            emptyList<String>(),
            "search_recents_%s".format(searchType),
        ) as List<*>).filterIsInstanceTo(ArrayList<String>(), String::class.java)
    }

    override fun executeQuery(searchType: String, keyword: String) = searchApiService.search(searchType, keyword).execute {
        mapBetSearchResponse()
    }

    override fun executeSearch(keyword: String) = casinoApiService.search(keyword).execute { this }

    companion object
}
