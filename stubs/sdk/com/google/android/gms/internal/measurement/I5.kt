// Stand-in for the Google measurement SDK's R8-renamed flag holder `I5` (its supplier `b` of the flag
// set `L5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/EventBusLogger.kt, app/di/ThreadGuardProvider.kt, app/jalvedor/events/LayoutUtils.kt, app/util2/MiscUtils.kt, javatypes/Preconditions.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class I5 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { L5_2() }
    }
}

class L5_2 {
    fun a(): Boolean = false
    fun b(): Boolean = false
    fun d(): Boolean = false
    fun e(): Boolean = false
    fun f(): Boolean = false
}
