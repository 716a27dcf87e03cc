// Stand-in for the Google measurement SDK's R8-renamed flag holder `t4_2` (its supplier `b` of the flag
// set `w4_2`), which no registry serves under these names. Each flag answers its plain default (0, false
// or an empty string). Read by: analytics/logger/ProductRules.kt, app/analytics2/MeasurementValueProvider.kt, app/analytics2/WorkerExecutorProvider.kt, app/callbacks/ByteUtils.kt, app/di/EventBusLogger.kt, app/di/ThreadGuardProvider.kt, app/di/ValueUtils.kt, app/di/providers/GeneralUtils.kt, app/di/providers/MiscProvider.kt, app/di2/SharedUtils.kt, app/jalvedor/events/LayoutUtils.kt, app/support/RowUtils.kt, app/ui/util/LayoutImageUtils.kt, app/util/ConsoleUrlProvider.kt, app/util2/MiscUtils.kt, javatypes/Preconditions.kt, util/ValueSupplier.kt.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class t4_2 private constructor() {
    companion object {
        @JvmField val b: Supplier<Any> = Supplier { w4_2() }
    }
}

class w4_2 {
    fun A(): Boolean = false
    fun B(): Boolean = false
    fun C(): Long = 0L
    fun D(): Long = 0L
    fun E(): Long = 0L
    fun F(): Long = 0L
    fun H(): Long = 0L
    fun I(): Boolean = false
    fun J(): Boolean = false
    fun K(): Long = 0L
    fun N(): Boolean = false
    fun O(): Long = 0L
    fun R(): Long = 0L
    fun U(): Boolean = false
    fun X(): Boolean = false
    fun Y(): Boolean = false
    fun Z(): Boolean = false
    fun a0(): Boolean = false
    fun b0(): Boolean = false
    fun c(): Boolean = false
    fun c0(): Boolean = false
    fun d(): Boolean = false
    fun d0(): Boolean = false
    fun e(): Long = 0L
    fun f(): Boolean = false
    fun g(): Long = 0L
    fun i(): Long = 0L
    fun k(): Long = 0L
    fun m(): Long = 0L
    fun r(): String = ""
    fun t(): Boolean = false
    fun u(): Long = 0L
    fun y(): Boolean = false
    fun z(): Long = 0L
}
