// Stand-in for the Google measurement SDK's R8-renamed flag holder `Q4_2` (its supplier `b` of the flag
// set `P4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/callbacks/ByteUtils.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class Q4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { P4_2() }
    }
}

class P4_2 {
    fun c(): Boolean = false
}
