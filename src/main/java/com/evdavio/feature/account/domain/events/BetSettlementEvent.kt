package com.evdavio.feature.account.domain.events

import java.util.Calendar
import app.recycler.Renderable

class BetSettlementEvent(val betId: String, val rowStorage: List<Renderable>, val count: Int, val createDate: Calendar, val betReference: String) {

    /**
     * The initializer below always sets this to an empty string.
     */
    val description: String
    init {
        description = ""
    }
}
