package bundles

import android.os.Bundle

/** Hands bundles (fragment results, saved state) on to whoever registered for them. */
object BundleHub {
    /** Takes one bundle; null when there was none. */
    interface Receiver {
        fun receive(bundle: Bundle?)
    }
}
