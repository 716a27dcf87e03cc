// Stand-in for the Google measurement SDK's R8-renamed flag holder `U5_2` (its supplier `b` of the flag
// set `T5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: util/ValueSupplier.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class U5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { T5_2() }
    }
}

class T5_2 {
    fun c(): Boolean = false
    fun k(): Long = 0L
    fun z(): Long = 0L
}
