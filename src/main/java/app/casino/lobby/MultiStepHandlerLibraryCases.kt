// Library internals merged by R8 into MultiStepHandler (casino lobby): Compose snapshot observer removal, Material
// text-field touch-exploration listener, Airship contact update parser, a streaming-state setter; nothing in the program creates these kinds.
package app.casino.lobby

import android.widget.AutoCompleteTextView
import androidx.core.view.ViewCompat
import com.urbanairship.contacts.ContactApiClient
import com.urbanairship.json.JsonException
import java.text.ParseException
import java.util.LinkedHashMap

/**
 * Each member casts target to the type it needs, so calling a member on a target of another type
 * throws ClassCastException; only apply reads kind.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepHandlerLibraryCases(val target: Any, val kind: Int) {
    fun dispose() {
        val observer = target as Function2<*, *, *>
        // The observer is taken out of h while holding the lock c, so this does not overlap other
        // changes made under that lock; h is reassigned to h minus the observer.
        synchronized(androidx.compose.runtime.snapshots.j_2.c) {
            androidx.compose.runtime.snapshots.j_2.h = androidx.compose.runtime.snapshots.j_2.h - observer
        }
    }

    fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as com.google.android.material.textfield.m_2
        val autoCompleteTextView: AutoCompleteTextView? = delegate.h
        if (autoCompleteTextView != null && !com.google.android.material.textfield.n_2.a(autoCompleteTextView)) {
            ViewCompat.t0(delegate.d, if (enabled) 2 else 1)
        }
    }

    @Throws(JsonException::class, ParseException::class)
    fun a(i: Int, s: LinkedHashMap<*, *>, str: String?): Any? {
        val contactApiClient = target as ContactApiClient
        // The body str is parsed into JSON only when C0.k_2.q accepts the status i, and the result
        // is built with the client's c; otherwise the result is null. s is never read.
        val contactUpdateResult = if (C0.k_2.q(i)) {
            val json = pt.g_2.r(str).t()
            ContactApiClient.a_2(json, contactApiClient.c)
        } else {
            null
        }
        return contactUpdateResult
    }

    /**
     * Kind 2 sets the STREAMING state on the target and returns null without reading upstream. Any
     * other kind treats target as a one-argument lambda and returns its result for upstream.
     */
    fun apply(upstream: Any): Any? = when (kind) {
        2 -> {
            (target as N.e_2).a(N.k_2.f_2.STREAMING)
            null
        }
        else -> (target as (Any?) -> Any?).invoke(upstream)
    }
}
