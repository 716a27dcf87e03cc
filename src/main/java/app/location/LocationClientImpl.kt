package app.location

import features.LocationFeatures

/** A bound location service client: which features the service offers, and its service binder. */
interface LocationClientImpl {
    fun supportsFeature(feature: LocationFeatures): Boolean
    fun getService(): Any?
}
