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

    /** Read in this order by the My Bets list: id, rows, position, description, date, reference. */
    operator fun component1() = betId
    operator fun component2() = rowStorage
    operator fun component3() = count
    operator fun component4() = description
    operator fun component5() = createDate
    operator fun component6() = betReference
}
