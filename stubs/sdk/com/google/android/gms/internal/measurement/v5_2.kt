// Stand-in for the Google measurement SDK's R8-renamed flag holder `v5_2` (its supplier `b` of the flag
// set `u5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/providers/ProtoChecks.kt, app/di2/SharedUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class v5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { u5_2() }
    }
}

class u5_2 {
    fun e(): Long = 0L
    fun f(): Boolean = false
}
