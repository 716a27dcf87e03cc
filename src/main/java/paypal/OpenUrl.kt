package paypal

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url outside the app (in the device's browser), as ExternalLinkWebViewClient does for every
 * link of a window the cashier's web page opens. A null url opens nothing.
 */
fun openUrl(context: Context, url: String?) {
    if (url == null) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
