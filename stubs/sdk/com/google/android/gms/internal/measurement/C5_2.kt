// Stand-in for the Google measurement SDK's R8-renamed flag holder `C5_2` (its supplier `b` of the flag
// set `F5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/providers/GeneralUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class C5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { F5_2() }
    }
}

class F5_2 {
    fun d(): Boolean = false
}
