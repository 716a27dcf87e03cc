package effects

import app.usecase.StateHolder
import com.evdavio.feature.casino.domain.models.Component
import timber.log.Timber

/** Notes each lobby components load of the use case (how many components came back). */
class ComponentsSideEffect(val useCase: StateHolder, val kind: Int) {
    operator fun invoke(components: List<Component>) {
        Timber.d("casino lobby components loaded: %d", components.size)
    }
}
