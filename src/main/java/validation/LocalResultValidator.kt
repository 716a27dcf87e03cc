package validation

import app.catalog.ComponentWithGames
import com.evdavio.apiclient.data.enums.ComponentType

/** The stored components that the lobby knows how to show (unknown types are dropped). */
class LocalResultValidator(val kind: Int) {
    operator fun invoke(components: List<ComponentWithGames>): List<ComponentWithGames> =
        components.filter { ComponentType.from(it.component.type) != ComponentType.UNKNOWN }
}
