// Stand-in for the Google measurement SDK's R8-renamed flag holder `B5_2` (its supplier `b` of the flag
// set `A5_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: app/di/EventBusLogger.kt, app/di/ThreadGuardProvider.kt, app/di/ValueUtils.kt, app/di/factories/PriorityUtils.kt, app/jalvedor/events/LayoutUtils.kt, app/util2/MiscUtils.kt, javatypes/Preconditions.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class B5_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { A5_2() }
    }
}

class A5_2 {
    fun a(): Boolean = false
    fun d(): Boolean = false
    fun f(): Boolean = false
    fun g(): Boolean = false
    fun h(): Boolean = false
    fun i(): Boolean = false
    fun m(): Boolean = false
}
