/*
 * Contract for mappers that need a parameters value besides the input to build a SoughtGames
 * result.
 */
package casino.mapping

import com.evdavio.feature.casino.domain.models.SoughtGames

interface SoughtGamesParameterizedMapper<INPUT, PARAMETERS, OUTPUT> {
    fun map(input: INPUT, parameters: PARAMETERS): SoughtGames
}
