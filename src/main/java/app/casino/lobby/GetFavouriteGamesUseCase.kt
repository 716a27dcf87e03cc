/*
 * Returns the account's favourite game ids, or null when the repository reports no favourites or
 * the request fails. A successful response may also give null when it holds no result or ids.
 */
package app.casino.lobby

import app.casino.CasinoApi

import com.evdavio.core.api.extensions.ApiResponse

class GetFavouriteGamesUseCase(
    private val casinoRepository: CasinoApi,
) {
    suspend operator fun invoke(): List<Long>? = if (casinoRepository.hasFavourites()) {
        when (val response = casinoRepository.getSoughtGames()) {
            is ApiResponse.Failure -> null
            is ApiResponse.Success -> response.success?.result?.gameIds
        }
    } else {
        null
    }
}
