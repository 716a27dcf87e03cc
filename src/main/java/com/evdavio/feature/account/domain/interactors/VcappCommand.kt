package com.evdavio.feature.account.domain.interactors

import android.net.Uri
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AccountOpenEvent
import com.evdavio.feature.account.domain.events.TransactionEvent
import com.evdavio.feature.account.domain.events.UrlFailureEvent
import app.task2.Task2 as Command
import app.messaging.Price2 as FirstDepositEvent
import callbacks.ActivityCallback as UriHelper

class VcappCommand (val url: String, private val bus: Bus, uriHelper: UriHelper) :
    Command {

    override fun execute(): Boolean {
        //Handle a loaded url whose status is success or pending.
        val uri = Uri.parse(url)
        val status = uri.getQueryParameter("status") ?: ""
        // The status match ignores case; a missing status becomes empty and counts as a failure.
        val success = "success".equals(status, ignoreCase = true) || "pending".equals(status, ignoreCase = true)

        if (success) {
            //Read the transaction details from the url.
            val deposit = java.lang.Boolean.parseBoolean(uri.getQueryParameter("deposit") ?: "");
            // Any value other than "true" (case ignored), including a missing one, parses as
            // false.
            val firstTime = java.lang.Boolean.valueOf(uri.getQueryParameter("firstTimeTransaction") ?: "")
            // A missing or non-numeric id becomes null.
            val transactionId = (uri.getQueryParameter("paymentTransactionId") ?: "").toLongOrNull()
            var amount: String = uri.getQueryParameter("pspParameters.amount") ?: ""
            var currency: String = uri.getQueryParameter("pspParameters.currency") ?: ""

            //A first-time deposit is reported separately from other transactions.
            if (deposit && firstTime) {
                //Report via bus.
                bus.post(FirstDepositEvent(amount, currency))
            } else {
                //Assign type.
                val type = if (deposit) "deposit" else "withdraw"
                //Report a transaction.
                if (type.isNotEmpty()) {
                    bus.post(TransactionEvent(type, amount, currency))
                }
            }
        } else {
            //Report a failure to the bus.
            bus.post(UrlFailureEvent(url))
        }

        //Always report an account open event.
        bus.post(AccountOpenEvent())
        // Reports handled whatever the status was.
        return true
    }

    companion object
}
