// Stand-in for the Google measurement SDK's R8-renamed flag holder `X4_2` (its supplier `b` of the flag
// set `a5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/analytics2/MeasurementValueProvider.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class X4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { a5_2() }
    }
}

class a5_2 {
    fun d(): Boolean = false
}
