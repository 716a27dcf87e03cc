/*
 * Starts the configured offers activity from the application context, passing section, subsection,
 * slug and offer id as intent extras.
 */
package app.cashier2

import android.content.Intent
import android.os.Bundle
import app.core.MainApplication

class OffersNavigation(
    val appContext: MainApplication,
    val activityClassName: String,
) {
    /**
     * Every extra is always set, with empty strings for omitted values; the class name is resolved
     * on each call and throws if no such class exists.
     */
    fun launch(
        section: String = "Offers",
        subsection: String = "",
        slug: String = "",
        offerId: String = ""
    ) {
        val bundle = Bundle()
        val targetCls = Class.forName(activityClassName)
        val intent = Intent(appContext, targetCls).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The section is passed as both key and value
            putExtra(section, section)
            putExtra("EXTRA_OFFERS_SUBSECTION", subsection)
            putExtra("EXTRA_OFFERS_SLUG", slug)
            putExtra("EXTRA_OFFERS_OFFER_ID", offerId)
            putExtras(bundle)
        }
        appContext.startActivity(intent)
    }
}
