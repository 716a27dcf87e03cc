/*
 * Wraps one string, possibly null, in a new single-entry Bundle.
 */
package bundles

import android.os.Bundle

object Bundles {
    fun withString(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
