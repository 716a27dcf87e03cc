/*
 * Returns a value chosen by kind from c(), returns a new ValueHolderImpl from each h() call, and
 * offers a static main-thread assertion.
 */
package app.di

import app.analytics2.Instantiator
import android.os.Looper
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.I5
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import values.ValueHolderImpl
import values.ValueSource

class ThreadGuardProvider(val kind: Int): Instantiator, ValueSource {

    override fun c(): Any? {
        // Kinds 2, 3 and 4 each call a different method on a static instance, and kind 4 converts
        // the result of e() to Int. Every other kind, including 0 and 1, falls to the last branch.
        return when (kind) {
            2 -> (B5_2.b.get() as A5_2).m()
            3 -> (t4_2.b.get() as w4_2).J()
            4 -> (t4_2.b.get() as w4_2).e().toInt()
            else -> (I5.b.get() as L5_2).e()
        }
    }

    override fun h(): Any? {
        return ValueHolderImpl<Any>()
    }

    companion object {
        @JvmStatic
        fun assertMainThread() {
            // Looper.myLooper() is null on a thread without a looper, so such threads also fail
            // the check with IllegalStateException.
            if (Looper.getMainLooper() != Looper.myLooper()) throw IllegalStateException("Must be called from the main thread.")
        }
    }

}
