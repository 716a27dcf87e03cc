package app.events

import android.os.Bundle

/** Receives a Bundle (MeasurementValueProvider takes part as one). */
interface BundleListener {
    fun onBundle(bundle: Bundle?)
}
