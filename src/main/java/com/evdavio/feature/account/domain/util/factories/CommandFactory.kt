/*
 * Chooses which Command handles a URL by testing it against a fixed series of prefixes, substrings
 * and one regex. The first test that matches wins, and anything unmatched gets a DefaultCommand.
 * Each command receives only the dependencies it needs, taken from the bus, URI helper and
 * external-app helper held by the factory, plus the nullable context passed with each call.
 */
package com.evdavio.feature.account.domain.util.factories

import android.content.Context
import android.net.Uri
import app.task2.Task2 as Command
import account.domain.interactors.ExternalUrlOpener
import account.domain.interactors.OpenUriAction
import account.domain.interactors.ResourceUrlAction
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AlipayCashierRedirectCommand
import com.evdavio.feature.account.domain.events.OpenUrlAction
import com.evdavio.feature.account.domain.interactors.PaypalCommand
import com.evdavio.feature.account.domain.interactors.VcappCommand
import app.externalapp.ExternalAppPackageHelper
import app.core.factory.Logger2 as Logger
import callbacks.ActivityCallback as UriHelper

class CommandFactory(
    private val bus: Bus,
    private val uriHelper: UriHelper,
    private val externalAppPackageHelper: ExternalAppPackageHelper
) {

    fun createCommand(context: Context?, url: String): Command {
        Logger.log("createCommand: ")

        // Branches are checked top to bottom, so order matters: an intent: URL that also contains
        // youtube goes to ExternalUrlOpener, not OpenUriAction.
        return when {
            url.startsWith("intent:") -> ExternalUrlOpener(
                context,
                url,
                bus,
                externalAppPackageHelper
            )

            vcappSchemaRegex.containsMatchIn(url) -> VcappCommand(
                url,
                bus,
                uriHelper
            )

            url.startsWith("mqqapi:") -> OpenUrlAction(context, url)

            url.startsWith("https://render.alipay.com") -> AlipayCashierRedirectCommand(url, bus)

            url.contains("//play.google.com/") -> ResourceUrlAction(
                context,
                url,
                uriHelper
            )

            url.contains("youtube") -> OpenUriAction(context, Uri.parse(url))

            url.contains("sandbox.paypal") || url.contains("www.paypal.com") -> PaypalCommand(context, url)

            url.startsWith("https://int.cashier.payments.example/ccmfo/public/landingpage/success") -> CardCashierWithdrawCommand(url, bus, uriHelper)

            else -> DefaultCommand()
        }
    }

    companion object {
        @JvmField
        val vcappSchemaRegex = Regex("vc.*app://.*")
    }
}
