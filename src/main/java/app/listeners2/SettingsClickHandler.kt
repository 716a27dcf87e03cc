/*
 * Another shared click listener that dispatches on action and casts target to the type that action
 * expects. A mismatched target throws ClassCastException. Every action other than 0 to 7,
 * including negatives, falls to the else branch, which treats target as an
 * IntercomArticleSearchActivity. The actions cover the settings option switch, chat support,
 * mobile number update, gender choice, timeout confirmation and the keyboard cancel key.
 */
package app.listeners2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.chat.IntercomChatService
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.obrevo.ui.viewmodels.timeOutConfirm
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.braintreepayments.api.t_2
import com.ixrerex.defaultui.view.FaceRetryFragment
import app.compat.orDefault
import dialogs.factory.AlertDialogFactory
import app.currency2.GenderRowHolder
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment

class SettingsClickHandler(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as SettingsActivity).let { activity ->
                val presenter = activity.presenter
                val isOn = activity.secondOptionSwitch.isChecked
                // Nothing happens while the presenter is detached. The switch-on path also needs a
                // non-null view to show its dialog.
                if (presenter.isAttached()) {
                    if (isOn) {
                        // Switching on does not set sessionFlag here. It only shows a confirm
                        // dialog tagged "REQUEST_KEY_ALC_DIALOG".
                        presenter.view?.let { v ->
                            val t = presenter.lineChangesTranslation
                            // Each dialog text is the loaded translation's value passed through
                            // orDefault with the matching local string resource, so the dialog can
                            // still be built before translations arrive.
                            AlertDialogFactory.createConfirmDialog(
                                t.title.orDefault(v.getString(R.string.settings_alc_advanced_dialog_title)),
                                t.confirmBody.orDefault(v.getString(R.string.settings_alc_advanced_dialog_body)),
                                t.confirmButton.orDefault(v.getString(R.string.settings_alc_advanced_dialog_button_confirm)),
                                t.cancelButton.orDefault(v.getString(R.string.settings_alc_advanced_dialog_button_cancel)),
                                "REQUEST_KEY_ALC_DIALOG"
                            ).show(v.supportFragmentManager, null)
                        }
                    } else {
                        // Switching off needs no confirmation: sessionFlag is cleared at once and
                        // the view's switch is forced to unchecked.
                        presenter.sessionFlag = false
                        presenter.view?.secondOptionSwitch?.isChecked = false
                    }
                }
            }
            // The feature flag picks the chat channel: when it is enabled
            // IntercomChatService.show2 is called with the fragment's context and false, otherwise
            // the presenter's openLiveChat runs.
            1 -> (target as RegistrationFragment).let { fragment ->
                if (fragment.featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                    IntercomChatService.show2(fragment.requireContext(), false)
                } else {
                    fragment.presenter.openLiveChat()
                }
            }
            2 -> (target as UpdateMobileFragment).let { fragment ->
                val presenter = fragment.presenter
                // number is empty when the fragment has no view or the input layout is not found,
                // and it is still submitted.
                val number = fragment.view
                    ?.findViewById<MobileNumberInputLayout>(2131429427)
                    ?.mobileNumber
                // The presenter shows loading before the verification request starts.
                presenter.sendMobilePhoneLimit(number.orEmpty())
            }
            3 -> (target as GenderRowHolder).selectGender("F")
            // The dialog is dismissed first, whether or not submit turns out to be enabled.
            4 -> (target as TimeOutFragment.ConfirmationDialogFragment).let { dialog ->
                dialog.dismiss()
                // The activity is the owner here, so this returns the view model shared with the
                // activity rather than one scoped to the dialog.
                val vm = ViewModelProvider(dialog.requireActivity(), dialog.viewModelFactory)[TimeoutViewModel::class.java]
                if (vm.isSubmitEnabled()) {
                    // The chosen option's id is read before any state changes, and an out-of-range
                    // selectedIndex throws here.
                    val i = vm.timeoutOptions[vm.selectedIndex].id
                    // Saving is marked and the timeout, set and editable flags are all switched
                    // off before timeOutConfirm is launched with that id.
                    vm.saving.value = true
                    vm.isTimeoutOn.value = false
                    vm.isTimeoutSet.value = false
                    vm.isEditable.value = false
                    vm.viewModelScope.launch { vm.timeOutConfirm(i) }
                }
            }
            5 -> (target as t_2).L4(null)
            // The clicked view is passed along with the fragment.
            6 -> FaceRetryFragment.L4(target as FaceRetryFragment, view)
            // Passes the CANCEL key to the keyboard view's own onKey handler.
            7 -> (target as NumericKeyboardView).onKey(NumericKeyboardView.KeyboardKey.CANCEL)
            else -> IntercomArticleSearchActivity.d0(target as IntercomArticleSearchActivity, view)
        }
    }
}
