/*
 * Collects overview query values: a mode that defaults to live, and an insertion-ordered map of
 * indexed market type and period entries.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.overview

import com.evdavio.apiclient.data.constants.OverviewMode

open class OverviewParams {

    val params = LinkedHashMap<String, String>()
    var overviewMode: String = OverviewMode.OVERVIEW_LIVE.value
    var marketsAdded: Boolean = false

    /**
     * Index 0, type 5 and period 2 give marketType[0]=5 and period[0]=2. A repeated index
     * overwrites the earlier pair and still sets marketsAdded.
     */
    fun addMarketTypePeriod(index: Long, type: Long, period: Long) {
        marketsAdded = true
        params["marketType[$index]"] = type.toString()
        params["period[$index]"] = period.toString()
    }

    companion object {
        fun forGetOverview(): OverviewParams {
            return OverviewParams()
        }
    }
}
