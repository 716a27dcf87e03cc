/*
 * Maps a games search response into a page of sought games. Every game is tagged with the
 * caller-supplied source, and the next page number and total entry count are carried over.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.feature.casino.domain.models.GameMapperParameters
import com.evdavio.feature.casino.domain.models.SoughtGames
import parcel.GameSource

class SoughtGamesMapper : SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames> {

    override fun map(input: GamesModel, parameters: GameSource): SoughtGames {
        val gameParameters = GameMapperParameters(gameSource = parameters)
        // Only gameSource is set here, so the other context fields keep GameMapperParameters'
        // declared defaults. Null games become an empty list.
        val games = input.result.games?.toGames(gameParameters) ?: emptyList()

        return SoughtGames(
            games = games,
            nextPageNumber = input.result.nextPage,
            totalCount = input.result.totalEntries
        )
    }
}
