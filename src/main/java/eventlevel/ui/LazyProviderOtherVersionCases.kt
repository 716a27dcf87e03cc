// Another version's transition timings and feature component (TransitionTimings, FeatureComponentImpl with its modules)
// merged by R8 into LazyProvider; nothing in the program creates these kinds (1, 6).
package eventlevel.ui

import app.feature.component.FeatureComponentImpl
import app.feature.holder.FeatureComponentHolder
import app.feature.module.FeatureModule
import app.mappers.MapperLambda
import app.modules.DefaultModule
import app.providers.ProviderLambda
import app.transition.TransitionTimings

@Suppress("UNCHECKED_CAST")
internal fun otherVersionCase(target: Any, index: Int): Any = when (index) {
        1 -> (target as TransitionTimings).postTransitionDuration
        6 -> {
            val dependencies = (target as FeatureComponentHolder).dependencies
            // Creates a new component on each call; nothing is cached here.
            FeatureComponentImpl(FeatureModule(), ProviderLambda(0), MapperLambda(11), DefaultModule(), dependencies)
        }
    else -> throw IllegalStateException("unknown kind")
}
