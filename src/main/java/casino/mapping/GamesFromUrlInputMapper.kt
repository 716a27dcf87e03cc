/*
 * Wraps the domain URL-games input into the API input model, passing only the URL through
 * unchanged.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.feature.casino.domain.models.GetGamesFromUrlInput

class GamesFromUrlInputMapper: Converter2<GetGamesFromUrlInput, GetGamesFromUrlInputModel> {
    override fun transform(input: GetGamesFromUrlInput): GetGamesFromUrlInputModel = GetGamesFromUrlInputModel(
        url = input.url
    )
}
