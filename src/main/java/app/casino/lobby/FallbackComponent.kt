package app.casino.lobby

import com.evdavio.feature.casino.domain.models.Component
import io.reactivex.functions.Function

/**
 * A failed games fetch of a lobby [component] leaves the component as it was (callbacks5.ActionCallback kind 2).
 */
class FallbackComponent(val component: Component, val kind: Int) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any = component
}
