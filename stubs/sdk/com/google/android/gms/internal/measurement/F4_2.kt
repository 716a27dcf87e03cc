// Stand-in for the Google measurement SDK's R8-renamed flag holder `F4_2` (its supplier `b` of the flag
// set `I4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/providers/GeneralUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class F4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { I4_2() }
    }
}

class I4_2 {
    fun c(): Boolean = false
}
