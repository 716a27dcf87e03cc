/*
 * Maps a value by tag. Tag 0 reads a categories model's bannersLocation, 1 prints a line, 3 wraps
 * the each-way flag in a ToggleState, 4 converts a response result to an entity, and any other tag
 * reads a category's id.
 */
package app.casino.lobby

import com.evdavio.feature.casino.domain.models.Category as CasinoCategory
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.evtavio.domain.data.remote.mappers.toEntity
import app.jalvedor.events.EachWayChanged as ToggleModel
import app.velderio.model.ToggleState

class DomainMapper(
    @JvmField val tag: Int,
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        return when (tag) {
            0 -> {
                (t as GameCategoriesModel).result.bannersLocation
            }

            1 -> {
                // println returns Unit, so this tag ignores its input and emits Unit.
                println("=> AddedSports")
            }

            3 -> {
                ToggleState((t as ToggleModel).eachWayWasChecked)
            }

            4 -> {
                // The repository's page mapping (kept private in its companion): the result as an entity.
                (t as EvtaVioResponseModel).result.toEntity()
            }

            else -> {
                (t as CasinoCategory).id
            }
        }
    }
}
