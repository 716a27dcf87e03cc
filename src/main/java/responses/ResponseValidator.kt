package responses

import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.casino.ComponentModel
import com.evdavio.apiclient.data.models.casino.ComponentsModel

/** The response's components that the lobby knows how to show (unknown types are dropped). */
class ResponseValidator(val kind: Int) {
    operator fun invoke(response: ComponentsModel): List<ComponentModel> =
        response.result.components.filter { ComponentType.from(it.type.orEmpty()) != ComponentType.UNKNOWN }
}
