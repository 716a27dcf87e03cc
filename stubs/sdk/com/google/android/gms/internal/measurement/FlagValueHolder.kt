// Stand-in for a Google measurement SDK flag holder (imported under this name by
// app/di/factories2/OpusPacketProcessor.kt): its supplier gives the flag set, whose flag answers its
// plain default (false).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object FlagValueHolder {
    @JvmField val supplier: Supplier<Flags> = Supplier { Flags() }

    class Flags {
        fun flagValue(): Boolean = false
    }
}
