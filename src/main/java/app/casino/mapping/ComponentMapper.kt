/*
 * Converts casino domain components into presenter models, one per component in the same order,
 * with a plain entry point for Java-style callers.
 */
package app.casino.mapping

import app.casino2.ComponentPresenterModel
import com.evdavio.feature.casino.domain.models.Component

fun List<Component>.mapComponents(): List<ComponentPresenterModel> {
    return map {
        // A null payload stays null, and a present one goes through mapPayload.
        ComponentPresenterModel(
            id = it.id,
            payload = it.payload?.let { payload -> payload.mapPayload() },
            type = it.type,
        )
    }
}

/** The mapping above under the name its Java-style callers use. */
object ComponentMapper {
    fun mapComponents(components: List<Component>): List<ComponentPresenterModel> = components.mapComponents()
}
