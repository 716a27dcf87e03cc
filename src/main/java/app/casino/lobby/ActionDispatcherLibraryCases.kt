// Library internals merged by R8 into ActionDispatcher (casino lobby): CameraX camera2 capture session (tag 10), Compose colour-space
// transfer function, media3 player listener event, Braintree drop-in fragment result, an activity result handed to a consumer; nothing in the program creates these kinds.
package app.casino.lobby

import B.a0_2
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.camera.core.impl.DeferrableSurface
import androidx.compose.ui.graphics.colorspace.TransferParameters
import com.braintreepayments.api.A_2
import com.braintreepayments.api.s0_2
import com.braintreepayments.api.t0_2
import com.braintreepayments.api.t_2
import com.braintreepayments.api.u_2
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import r.l0_2

class ActionDispatcherLibraryCases(@JvmField val target: Any?, @JvmField val tag: Int) {
    fun apply(t: Any): Any? =
        when (tag) {
            // The session must be in SESSION_INITIALIZED here. The surfaces are handed over before
            // the state moves to ON_CAPTURE_SESSION_STARTED.
            10 -> {
                val session = target as l0_2
                val captureSession = session.d
                val initialized = session.h == l0_2.b_2.SESSION_INITIALIZED
                k2.f_2.a("Invalid state state:" + session.h, initialized)
                val surfaces: List<DeferrableSurface> = session.g.b()
                val sessionProcessorSurfaces = ArrayList<a0_2>()
                // Every surface is cast to a0_2, so a surface of any other type cannot get past
                // the cast.
                for (surface in surfaces) {
                    k2.f_2.a("Surface must be SessionProcessorSurface", surface is a0_2)
                    sessionProcessorSurfaces.add(surface as a0_2)
                }
                r.A_2(captureSession, sessionProcessorSurfaces)
                session.a.f()
                // The state is advanced before the stored config and the pending i are applied, so
                // those calls see the started state.
                session.h = l0_2.b_2.ON_CAPTURE_SESSION_STARTED
                val sessionConfig = session.f
                if (sessionConfig != null) {
                    session.h(sessionConfig)
                }
                // i is cleared after it is passed to c, so it is applied only once.
                if (session.i != null) {
                    session.c(session.i)
                    session.i = null
                }
                null
            }
            else -> throw IllegalStateException("unknown kind")
        }

    /**
     * Piecewise inverse. Below d*c the result is linear (t/c), above it is ((t^(1/gamma)) - b)/a. For
     * example, with gamma=2, a=1, b=0, c=10, d=0.01 the threshold is 0.1, t=0.25 gives 0.5, and t=0.05
     * gives 0.005.
     */
    fun invoke(t: Double): Double {
        val transfer = target as TransferParameters
        val e = transfer.d
        val d = transfer.c
        return if (t >= e * d) (Math.pow(t, 1.0 / transfer.gamma) - transfer.b) / transfer.a else t / d
    }

    fun invoke(p1: Player.Listener) {
        p1.onPlaybackParametersChanged((target as Player).playbackParameters)
    }

    /**
     * bundle must be non-null, or the !! throws NullPointerException.
     */
    fun onFragmentResult(s: String, bundle: Bundle) {
        val fragment = target as t_2

        // The class loader is set before the bundle is read and forwarded, so custom Parcelable
        // values can be unmarshalled.
        bundle!!.classLoader = s0_2::class.java.classLoader
        // Drop-in events are matched by the ordinal of their type
        when (t0_2.valueOf(bundle.getString("DROP_IN_EVENT_TYPE")!!).ordinal) {
            6 -> {
                with(fragment.e) {
                    this.a?.apply {
                        // Fit the pager to its measured height before showing the vault manager
                        val layoutParams = a.layoutParams
                        a.measure(
                            layoutParams.width,
                            layoutParams.height,
                        )
                        val height = a.measuredHeight
                        val loadingViewLayoutParams = a.layoutParams
                        // The height is pinned to the measured value before the page list changes.
                        loadingViewLayoutParams.height = height
                        a.layoutParams = loadingViewLayoutParams
                        this@with.a.view?.requestLayout()
                        (this@with.c.a as ArrayList<Any?>).add(A_2.VAULT_MANAGER)
                        // The item is added before the notify call so the adapter sees it.
                        this@with.f.notifyDataSetChanged()
                        this@with.b.a(a, 1, null)
                    }
                }
            }

            3 -> {
                with(fragment.e) {
                    this.a?.let {
                        b.a(it.a, 0, u_2(this, it.a))
                    }
                }
            }

            else -> {}
        }
        // parentFragmentManager throws when the fragment is not attached, so the result is
        // forwarded only while it is added.
        if (fragment.isAdded) {
            fragment.parentFragmentManager.setFragmentResult("DROP_IN_EVENT_REQUEST_KEY", bundle)
        }
    }

    fun onResult(t: Any?) {
        val activityResult = t as vt.f_2
        val consumer = target as Consumer<vt.f_2>
        consumer.accept(activityResult)
    }
}
