// Stand-in for a Google measurement SDK flag holder of two service flags (imported under this name by
// app/di/factories2/OpusPacketProcessor.kt): both answer their plain default (false).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object ServiceFlagHolder {
    @JvmField val supplier: Supplier<Flags> = Supplier { Flags() }

    class Flags {
        fun primaryFlag(): Boolean = false
        fun secondaryFlag(): Boolean = false
    }
}
