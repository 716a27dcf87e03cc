/*
 * Wraps one target and an integer kind in a Runnable whose run performs a kind-specific action on
 * that target. Kinds 0 to 6 each cast target to a fixed type, and any other kind treats it as a
 * ContentLoadingProgressBar. A mismatched pair throws ClassCastException when run.
 */
package app.tasks2

import android.view.View

import app.listing.view.BaseListFragment
import widgets.ChipRowLayout

import androidx.camera.core.impl.DeferrableSurface
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1wSDK
import com.appsflyer.internal.AFj1lSDK
import com.ixrerex.analytics.Analytics

class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                Analytics.a(target as Analytics)
            }
            1 -> {
                val adapter = (target as BaseListFragment).adapter
                adapter?.notifyDataSetChanged()
            }
            2 -> (target as DeferrableSurface).b()
            3 -> (target as ChipRowLayout).animator.start()
            4 -> {
                val owner = target as ProcessLifecycleOwner
                // This check comes first because it may set c, which the stop check below
                // requires, so both events can fire in one run.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            5 -> AFLogger.a(target as Array<AFh1wSDK>)
            6 -> AFj1lSDK.b(target as AFj1lSDK)
            else -> {
                val view = target as ContentLoadingProgressBar
                view.c = false
                // The start time is recorded just before showing the bar, and only when d is
                // false.
                if (!view.d) {
                    view.a = System.currentTimeMillis()
                    view.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
