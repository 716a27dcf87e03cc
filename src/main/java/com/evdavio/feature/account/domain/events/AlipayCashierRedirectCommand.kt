/*
 * Reads the url's scheme query parameter, posts it as a sticky AccountMessageEvent on the bus, and
 * returns true.
 */
package com.evdavio.feature.account.domain.events

import android.net.Uri
import com.evdavio.core.bus.Bus
import app.task2.Task2 as Command

class AlipayCashierRedirectCommand(private val url: String, private val bus: Bus) : Command {
    override fun execute(): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.getQueryParameter("scheme")
        val alipayScheme = AccountMessageEvent(scheme)
        bus.postSticky(alipayScheme)
        return true
    }

    companion object
}
