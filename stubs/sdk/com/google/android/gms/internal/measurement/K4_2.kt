// Stand-in for the Google measurement SDK's R8-renamed flag holder `K4_2` (its supplier `b` of the flag
// set `J4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/analytics2/MeasurementValueProvider.kt, app/di/factories/PriorityUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class K4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { J4_2() }
    }
}

class J4_2 {
    fun c(): Boolean = false
    fun d(): Boolean = false
}
