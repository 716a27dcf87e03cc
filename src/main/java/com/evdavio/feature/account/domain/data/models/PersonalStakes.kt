/*
 * Reads a default stake value and per-sport integer arrays from an untyped map.
 */
package com.evdavio.feature.account.domain.data.models

class PersonalStakes(var stakes: Map<String, Any>) {
    val defaultStakes: Any?
        get() = stakes["default"]

    fun getStakesBySportId(sportId: Int): IntArray {
        // Sport id 5 looks up key "5"; a missing map or entry makes the casts fail.
        return (stakes["bySportId"] as Map<*, *>)[sportId.toString()] as IntArray
    }
}
