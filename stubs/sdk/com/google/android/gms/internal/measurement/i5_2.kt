// Stand-in for the Google measurement SDK's R8-renamed flag holder `i5_2` (its supplier `b` of the flag
// set `h5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/ui/util/LayoutImageUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class i5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { h5_2() }
    }
}

class h5_2 {
    fun e(): Boolean = false
}
