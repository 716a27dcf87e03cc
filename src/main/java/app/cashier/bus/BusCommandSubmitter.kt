/*
 * Runs the command that a URL maps to. Null or empty URLs do nothing; any other URL gets a fresh
 * CommandFactory that builds a command without a context.
 */
package app.cashier.bus

import app.externalapp.ExternalAppPackageHelper
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.interactors.VcappCommand
import com.evdavio.feature.account.domain.util.factories.CommandFactory
import javatypes.Preconditions as UriHelper

class BusCommandSubmitter(private val bus: Bus) : CommandSubmitter {
    override fun submitCommand(url: String?) {
        val urlNotNullOrEmpty = if (url.isNullOrEmpty()) null else url
        if (urlNotNullOrEmpty != null) {
            val command = CommandFactory(
                bus,
                UriHelper(16),
                ExternalAppPackageHelper(),
            ).createCommand(
                context = null,
                url = urlNotNullOrEmpty,
            ) as? VcappCommand
            // Only a VcappCommand result is executed; any other command type, or null, is dropped
            // without notice.
            command?.execute()
        }
    }
}
