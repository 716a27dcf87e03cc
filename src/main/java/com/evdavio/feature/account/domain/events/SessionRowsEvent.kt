/*
 * Carries a session id, row count, renderable rows and a total count.
 */
package com.evdavio.feature.account.domain.events

import app.recycler.Renderable

class SessionRowsEvent(val sessionId: String, val rowCount: Int, val rowStorage: List<Renderable>, val totalCount: Int)
