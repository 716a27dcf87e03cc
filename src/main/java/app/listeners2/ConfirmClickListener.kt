/*
 * Routes a click either to closing a verification card or to a notification dialog's action
 * handler, chosen by kind, with target, payload and extra cast to the types each branch needs.
 */
package app.listeners2

import android.view.View
import app.coroutines.CoroutineLauncher
import app.coroutines2.getOrCreateScope
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.views.custom.KYCCardLayout
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import notifications.NotificationButton

// One click listener shared by several views; [kind] picks the action.
class ConfirmClickListener(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val presenter = (this.target as AccountVerificationActivity).presenter
                val strategy = this.payload as PushGatewayKYCStrategyV2
                // The presenter is asked to close the card before the card shows its closing
                // progress view.
                presenter.closeCard(strategy)
                (this.extra as KYCCardLayout).showCloseProgressView()
            }
            else -> {
                // Any kind other than 0 comes here.
                val button = this.payload as NotificationButton
                // The text may be null and is forwarded as it is.
                val text = this.extra as String?
                DefaultNotificationDialog.onNotificationActionClicked(this.target as DefaultNotificationDialog, button, text, view)
            }
        }
    }
}
