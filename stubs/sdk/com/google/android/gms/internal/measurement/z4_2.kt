// Stand-in for the Google measurement SDK's R8-renamed flag holder `z4_2` (its supplier `b` of the flag
// set `C4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/EventBusLogger.kt, app/di/factories/PriorityUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class z4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { C4_2() }
    }
}

class C4_2 {
    fun a(): Boolean = false
    fun e(): Boolean = false
}
