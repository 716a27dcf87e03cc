/*
 * Holds a bet's source label, with one named string constant beside it.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Labels(
    val betSource: String = "",
) {
    companion object {
        const val LUCKY_DIP = "SyreVik"
    }
}
