// Stand-in for the Google measurement SDK's R8-renamed flag holder `E4_2` (its supplier `b` of the flag
// set `D4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/providers/ProtoChecks.kt, app/util/ConsoleUrlProvider.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class E4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { D4_2() }
    }
}

class D4_2 {
    fun a(): String = ""
    fun d(): Boolean = false
}
