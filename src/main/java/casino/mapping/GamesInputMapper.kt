/*
 * Converts a domain games query into the API input model for a games request.
 */
package casino.mapping

import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.feature.casino.domain.models.GetGamesInput

class GamesInputMapper : Converter2<GetGamesInput, GetGamesInputModel> {

    /**
     * The page is sent as text: page 3 becomes "3", and a null page stays null.
     */
    override fun transform(input: GetGamesInput): GetGamesInputModel = GetGamesInputModel(
        searchTerm = input.searchTerm,
        page = input.page?.toString(),
        suppliers = input.suppliers
    )
}
