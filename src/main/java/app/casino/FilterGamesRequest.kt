/*
 * Invoking it sends the filter ids and optional page as one FilterRequestModel through the
 * repository's casinoApi.
 */
package app.casino

import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterRequestModel

class FilterGamesRequest(private val repository: FilterRepository, private val filterList: ArrayList<Long>, private val page: Int?) {
    suspend operator fun invoke() = repository.casinoApi.filterGames(FilterRequestModel(filterList, page))
}
