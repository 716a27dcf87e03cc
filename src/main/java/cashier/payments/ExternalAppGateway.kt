package cashier.payments

import android.content.Intent
import android.net.Uri
import app.cashier.repository.PaymentAppLinks
import javax.inject.Inject

/**
 * Built by injection with the PaymentAppLinks repository as its only dependency.
 */
class ExternalAppGateway @Inject constructor(
    private val externalAppRepository: PaymentAppLinks
) {
    /**
     * NotHandled for a payment method that needs no app of its own; for one that does, Installed
     * when an app on the device opens its link, else NotInstalled with that link.
     */
    fun isExternalAppInstalled(paymentName: String): Any {
        val appId = externalAppRepository.findAppId(paymentName) ?: return NotHandled
        val link = externalAppRepository.schemeLinks[appId] ?: return NotHandled
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val handlers = externalAppRepository.context.packageManager.queryIntentActivities(intent, 0)
        return if (handlers.isEmpty()) NotInstalled(link) else Installed
    }
}
