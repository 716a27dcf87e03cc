// Stand-in for the Google measurement SDK's R8-renamed flag holder `N5_2` (its supplier `b` of the flag
// set `M5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di2/SharedUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class N5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { M5_2() }
    }
}

class M5_2 {
    fun d(): Boolean = false
}
