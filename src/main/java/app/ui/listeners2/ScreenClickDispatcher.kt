/*
 * Routes view clicks to one of several screens' actions, chosen by the index given at
 * construction. The instance is cast to the type that index expects, so a mismatched pair throws
 * ClassCastException only when clicked. Depending on the case, the listener calls back into the
 * instance, posts a message on a bus, starts or finishes activities, or shows a dialog. Any index
 * outside 0 to 10, negative ones included, is passed with the clicked view to RequestActivity.
 */
package app.ui.listeners2

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding2.TableFormBinding
import app.elrevia.JalveDorOutcomeView
import app.fonts2.FontResourceLoader
import jalvedor.model.OutcomeBaseMessage
import callback.ResultCallback
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.recyclerview.holder.TrustedDeviceViewHolder
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.velderio.ui.views.fragments.streaming.GHRaceCardHeaderFragment
import passwordreset.LoginRequiredEvent
import tables.setAllCheckBoxes
import views.TrustedDeviceDialogListener
import zendesk.support.request.RequestActivity

internal class ScreenClickDispatcher(
    val instance: Any,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // Nothing happens when the holder has no action set.
            0 -> {
                val holder = instance as ItemViewHolder
                holder.onAction?.invoke()
            }

            1 -> {
                val self = instance as GHRaceCardHeaderFragment
                // Without a presenter nothing is requested; the schedule URI is null when the
                // container is absent, and it is passed on as is with a new callback created from
                // the presenter.
                self.presenter?.let { prsn ->
                    val schedUri = self.eventScheduleContainer?.timetableUri
                    prsn.requester.execute(prsn.ScheduleLoadCallback(), schedUri)
                }
            }

            2 -> {
                val self = instance as AccountVerificationActivity
                // The activity's bus is the application's one.
                Bus.instance.post(ContactUsCta.LaunchContactUs.ctaMessage())
            }

            3 -> {
                val self = instance as RegistrationFragment
                // The address found taken (the email-exists block's recover button) is the account's login.
                val username = self.presenter.pendingEmail
                // The reset screen receives the pending email as its username and the registration
                // section, and the hosting activity is finished after the reset screen is started.
                val context = self.activity?.applicationContext
                val resetActivity =
                    Intent(context, ResetPasswordActivity::class.java).apply {
                        putExtra("EXTRA_RESET_PASSWORD_USERNAME", username)
                        putExtra("EXTRA_RESET_PASSWORD_SECTION", events.LoginRequiredEvent.Section.REGISTRATION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                self.startActivity(resetActivity)
                self.activity?.finish()
            }

            4 -> {
                val holder = instance as TrustedDeviceViewHolder
                // Shows a cancellable warning dialog to confirm removing the trusted device. The
                // holder's context must be an AppCompatActivity to supply the fragment manager,
                // and the listener gets the holder so it can act on the answer.
                val bvDialog =
                    DefaultNotificationDialog.newInstance(
                        title = holder.context.getString(R.string.dialog_removetrusteddevice_title),
                        messageText = holder.context.getString(R.string.dialog_removetrusteddevice_message),
                        buttonPositiveText = holder.context.getString(R.string.dialog_removetrusteddevice_CTA),
                        type = DefaultNotificationDialog.DialogType.WARNING,
                        cancellable = true,
                    )
                bvDialog.setListener(TrustedDeviceDialogListener(holder))
                bvDialog.show(
                    (holder.context as AppCompatActivity).supportFragmentManager,
                    "removeDeviceDialog",
                )
            }

            5 -> {
                val self = instance as SelfExclusionFragment
                // The view is told the dialog was rejected before account closure is posted;
                // success does nothing and errors go to errorOnApplyingPeriod.
                self.presenter.view?.onDialogRejected(FontResourceLoader)
                self.presenter.postAccountClosure.execute(
                    observer =
                        ResultCallback<Unit>(
                            success = {},
                            error = self.presenter::errorOnApplyingPeriod,
                        ),
                    null,
                )
            }

            6 -> {
                val self = instance as TableFormBinding
                // Unchecks every check box in the table, while case 3 of the view dispatcher
                // checks them all.
                self.tableLayout.setAllCheckBoxes(false)
            }

            7 -> {
                val self = instance as BVDialogFragment
                // Passes the dialog itself to its positive listener, if one is set.
                self.positiveListener?.invoke(self)
            }

            8 -> {
                val self = instance as KYCCurrentAddressFragment
                // Closing finishes the host activity, as the fragment's own close button does.
                self.activity?.finish()
            }

            9 -> {
                val self = instance as JalveDorOutcomeView
                // Unavailable outcomes post nothing; compact views tag the bet type PriceItUp and
                // full views tag it PriceItUpAutomated.
                if (!self.outcome.isOutcomeNotAvailable()) {
                    val type =
                        if (self.compact) {
                            "PriceItUp"
                        } else {
                            "PriceItUpAutomated"
                        }
                    self.bus.post(
                        OutcomeBaseMessage(
                            outcome = self.outcome,
                            sportId = self.sportId,
                            betType = type,
                            breadcrumbs = self.sourceTag,
                        ),
                    )
                }
            }

            10 -> {
                val self = instance as SplashActivity
                // Progress is hidden before the presenter starts again.
                self.presenter.view.hideProgress()
                self.presenter.start()
            }

            else -> {
                RequestActivity.c0(instance as RequestActivity, view)
            }
        }
    }
}
