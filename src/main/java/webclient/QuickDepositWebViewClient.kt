package webclient

import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebResourceRequest
import app.externalapp.ExternalAppPackageHelper
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.util.factories.CommandFactory
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import javatypes.Preconditions
import java.lang.ref.WeakReference

/**
 * The quick-deposit dialog's web client: the cashier's result URLs become commands (which post the
 * transaction outcome on the bus, as in the cashier's own client), and a finished page shows the
 * dialog's content. The dialog is held weakly so a closed dialog is never kept alive.
 */
class QuickDepositWebViewClient(dialog: QuickDepositDialog, bus: Bus) : WebViewClient() {

    private val dialogRef = WeakReference(dialog)
    private val commandFactory = CommandFactory(bus, Preconditions(16), ExternalAppPackageHelper())

    override fun onPageFinished(view: WebView, url: String) {
        dialogRef.get()?.showMainContent()
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        commandFactory.createCommand(view.context, request.url.toString()).execute()
}
