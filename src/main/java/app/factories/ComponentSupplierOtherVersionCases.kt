// Another version's analytics component (AnalyticsComponentImpl with its TrackerModule) merged by R8 into
// ComponentSupplier; nothing in the program creates this kind (4). Stays out of the build (build-tools/excluded.txt).
package app.factories

import app.analytics2.ComposableLambda
import app.analytics2.component.AnalyticsComponentImpl
import app.analytics2.dependencies.DependenciesImpl
import app.analytics2.module.TrackerModule
import app.inject.CachedProvider

internal fun otherVersionCase(lifecycle: Any, passList: Int): Any? = when(passList){
            4 -> {
                // The dependencies are only checked here, the component itself does not use them
                (lifecycle as ComposableLambda).dependencies as DependenciesImpl
                // A new component is built on every call, so callers that need one instance must
                // keep the result.
                AnalyticsComponentImpl().apply {
                    trackerProvider = CachedProvider.of(TrackerModule())
                }
            }
            else -> null
}
