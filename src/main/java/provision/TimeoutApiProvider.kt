package provision

import account.sgp.api.TimeoutApi
import javax.inject.Provider

/** Provides the time-out API that the time-out use cases call (ModuleProvider id 0). */
typealias TimeoutApiProvider = Provider<TimeoutApi>
