package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The coroutine dispatcher under the name its factories use (the view models they build take it as their dispatcher). */
typealias AnalyticsTracker = CoroutineDispatcher
