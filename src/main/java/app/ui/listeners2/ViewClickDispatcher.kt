/*
 * Routes view clicks to actions chosen by the construction index, casting the instance to the type
 * that index expects, so a wrong pairing throws ClassCastException on click. Any index other than
 * 0 to 4 goes to the address confirmation.
 */
package app.ui.listeners2

import android.view.View
import app.binding2.TableFormBinding
import app.session.StreamRef
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.TotpOptinFragment
import parcel.EventType2
import tables.setAllCheckBoxes

internal class ViewClickDispatcher(
    val instance: Any,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val holder = instance as ItemViewHolder
                // Runs the same row action as the screen dispatcher's case 0, and nothing runs
                // without an action.
                holder.onAction?.invoke()
            }

            1 -> {
                val self = instance as RegistrationFragment
                // The login tab is opened through the view model's tab selection (it takes no username).
                self.authenticationViewModel.selectTab(
                    selection = AuthenticationTabs.Tab.LOGIN,
                )
            }

            2 -> {
                val self = instance as TotpOptinFragment
                // Posts a StreamRef for the TOTP scan step on the presenter's bus.
                self.presenter.bus.post(StreamRef(EventType2.OPTIN_TOTP_SCAN))
            }

            3 -> {
                val self = instance as TableFormBinding
                // Checks every check box, while case 6 of the screen dispatcher clears them.
                self.tableLayout.setAllCheckBoxes(true)
            }

            4 -> {
                val self = instance as BVDialogFragment
                // This is the negative counterpart of the positive-listener case, and it is
                // skipped when no listener is set.
                self.negativeListener?.invoke(self)
            }

            else -> {
                val self = instance as KYCCurrentAddressFragment
                self.confirmDataToServer()
            }
        }
    }
}
