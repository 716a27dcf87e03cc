/*
 * Routes a click to one of several actions on an object supplied at construction, chosen by the
 * integer actionType. Each branch casts target to the one type it works with, so a target that
 * does not match its actionType throws ClassCastException on the first click. Most branches
 * forward to a single method on that target. Branch 3 validates a callback form and then sends the
 * request by one of two routes. Any actionType not listed falls to the last branch, which opens
 * the system settings page for this app.
 */
package app.clicklisteners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.twofactor.ActionFragment
import app.auth.web.BaseContentFragment
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment
import com.evdavio.feature.obrevo.ui.views.custom.NeedHelpContactUsView
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.MarketTypesListDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingView
import kotlinx.coroutines.launch
import notifications.NotificationButton
import java.util.Calendar

class DialogActionClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (target as MarketTypesListDialogFragment).dismiss()
            }

            1 -> {
                (target as StreamingView).runOnMainThread()
            }

            2 -> {
                (target as BaseContentFragment).requestDataFromServer()
            }

            3 -> {
                val fragment = target as RequestCallbackFragment
                // Each validator is called before it is combined with isValid, so every check runs
                // and can show its error even after an earlier one fails. For example, a bad name
                // and a good email still leave isValid false.
                var isValid = fragment.validateFullName()
                if (fragment.accountManager.getCurrentState().settings.isLoggedIn()) {
                    isValid = fragment.validateEmail() && isValid
                }
                // The mobile number is validated even when the name or email has already failed.
                // The time slot is also checked on every tap.
                val isMobileNumberValid = fragment.validateMobileNumber() && isValid
                if (fragment.validateTimeSlot() && isMobileNumberValid) {
                    // The spinner's selected position indexes timeRanges, so the spinner and the
                    // list must have the same order and length.
                    val selectedPosition = fragment.getBinding().countrySpinner.getSelectedItemPosition()
                    val timeSlots = fragment.timeRanges
                    val from = timeSlots[selectedPosition].first
                    val timeZone = fragment.timeZone
                    // Setting timeZone on each Calendar makes the HOUR_OF_DAY and MINUTE reads
                    // below come out in the fragment's zone. The change stays on the Calendar
                    // objects held in timeRanges.
                    from.timeZone = timeZone
                    val fromHour = from.get(Calendar.HOUR_OF_DAY)
                    val fromMinute = from.get(Calendar.MINUTE)
                    val to = timeSlots[selectedPosition].second
                    to.timeZone = timeZone
                    val toHour = to.get(Calendar.HOUR_OF_DAY)
                    val toMinute = to.get(Calendar.MINUTE)
                    // Each field is padded to two digits; for example 9, 0, 17, 30 becomes "09:00
                    // - 17:30".
                    val timeRange =
                        String.format("%02d:%02d - %02d:%02d", fromHour, fromMinute, toHour, toMinute)
                    // When this flag is on, only the formatted range is sent. The coroutine runs
                    // in the fragment's lifecycleScope, so it is cancelled if the fragment's
                    // lifecycle is destroyed first.
                    if (fragment.featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                        fragment.lifecycleScope.launch {
                            fragment.requestIntercomCallback(timeRange)
                        }
                    } else {
                        val presenter = fragment.presenter
                        val name = fragment.getBinding().nameInput.text
                        val mobileNumber = fragment.getBinding().mobileNumberInput.mobileNumber
                        val email = fragment.getBinding().emailInput.text
                        // This route sends the four hour and minute numbers, not the timeRange
                        // string.
                        val model = ContactUsRequestModel(
                            name, mobileNumber, email, fromHour,
                            fromMinute, toHour, toMinute
                        )
                        // The callback is an inner class of the presenter, and it gets the result
                        // of the execute call.
                        val observer = presenter.PostContactUsCallback()
                        presenter.requestCallback.execute(observer, model)
                    }
                }
            }

            // If the fragment is not attached to an activity, activity is null and nothing
            // happens.
            4 -> {
                (target as ActionFragment).activity?.finish()
            }

            5 -> {
                (target as NeedHelpContactUsView).bus.post(ContactUsCta.LaunchContactUs.ctaMessage())
            }

            6 -> {
                // This branch needs a non-null view. The !! throws if onClick gets null.
                // Opens a mail chooser addressed to the business email, as addEmailAction's click does.
                v!!.context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(target as String)), ""))
            }

            // v!! throws if the click comes with a null view.
            7 -> DefaultNotificationDialog.onNotificationActionClicked(
                target as DefaultNotificationDialog, NotificationButton.CLOSE, null,
                v!!
            )

            8 -> (target as RegulatoryDepositDialog).onRegulatoryResult(false)

            else -> {
                // This cast smart-casts target, so the lines below use it directly as a
                // SplashActivity.
                target as SplashActivity
                val intent =
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // NEW_TASK lets the settings screen start as a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The package URI built from this app's own package name makes settings open this
                // app's details page.
                val uri: Uri = Uri.fromParts("package", target.packageName, null)
                intent.data = uri
                target.startActivity(intent)
            }
        }
    }
}
