/*
 * Wraps one of three deferred actions as a no-argument function, picked by id, so a caller can
 * store it and run it later. Each branch casts target and callback to the types that branch needs.
 * A mismatch throws ClassCastException, and any id other than 0 to 2 throws IllegalStateException.
 */
package app.ui.offers

import android.content.Intent
import app.ixrerex.IxrerexEvents
import ixrerex.IxrerexLauncher
import app.referral.FriendsListState
import com.evdavio.feature.offers.data.model.OfferFilter
import com.ixrerex.defaultui.IxrerexActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class DeferredAction(val id: Int, val target: Any, val callback: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        // Id 0 passes callback as the OfferFilter argument to target, which is treated as a
        // one-argument function.
        0 -> target.let { (it as Function1<OfferFilter, Unit>).invoke(callback as OfferFilter) }

        1 -> target.let {
            val launcher = it as IxrerexLauncher
            val activity = launcher.activity
            // With no activity, id 1 does nothing at all, and no Started event is sent.
            if (activity != null) {
                launcher.onEvent(IxrerexEvents.Started)
                val resultLauncher = launcher.result
                val intent = Intent(activity, IxrerexActivity::class.java)
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", callback as String)
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU")
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", 2132148257)
                resultLauncher.launch(intent)
            }
        }

        // Id 2 copies the sorting's method into the state held by callback, which triggers
        // recomposition for its readers.
        2 -> target.let {
            (callback as androidx.compose.runtime.MutableState<Any?>).value = (it as FriendsListState.Sorting).method
        }

        else -> throw IllegalStateException("unknown kind")
    }
}
