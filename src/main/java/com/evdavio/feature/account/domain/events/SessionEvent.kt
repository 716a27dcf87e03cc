/*
 * Bundles a session id with its list of renderable rows and an integer count.
 */
package com.evdavio.feature.account.domain.events

import java.util.Calendar
import app.recycler.Renderable

class SessionEvent(val sessionId: String, val rowStorage: List<Renderable>, val count: Int) {
    init {
        val date = Calendar.getInstance()
    }
}
