/*
 * Turns a cashier landing-page URL into a withdraw transaction event on the bus. execute reads the
 * amount from the query string, posts the event with an empty third argument and always returns
 * false.
 */
package com.evdavio.feature.account.domain.util.factories

import android.net.Uri
import app.task2.Task2 as Command
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.TransactionEvent
import callbacks.ActivityCallback as UriHelper
import okhttp3.internal.toLongOrDefault

class CardCashierWithdrawCommand(
    private val url: String,
    private val bus: Bus,
    uriHelper: UriHelper,
) : Command {

    override fun execute(): Boolean {
        val uri = Uri.parse(url)
        // A missing amountText parameter becomes an empty string, so the event is still posted
        // with an empty amount.
        val amount = uri.getQueryParameter("amountText") ?: ""
        val txnId = uri.getQueryParameter("merchantTxId") ?: ""
        // The parsed transaction id is not used further
        val transactionId = txnId.toLongOrDefault(0L)
        bus.post(TransactionEvent("withdraw", amount, ""))
        return false
    }

    companion object
}
