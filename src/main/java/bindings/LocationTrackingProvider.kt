package bindings

import app.location.tracking.LocationTrackingLifecycleOwner
import javax.inject.Provider

/** Provides the location tracking owner that the location view model drives (ModuleProvider id 5). */
typealias LocationTrackingProvider = Provider<LocationTrackingLifecycleOwner>
