/*
 * Routes one View click to one of nine actions, chosen by the integer kind, and casts the stored
 * target to the type that kind expects. Most branches hand off to the target: they call its
 * methods, invoke a stored lambda or post an event on its bus. The PIN branch is the exception. It
 * runs a two-stage entry flow itself, reading and writing LiveData on the fragment's view model. A
 * target of the wrong type for its kind fails with a ClassCastException when the view is clicked.
 */
package app.auth.web

import android.view.View
import android.widget.TextView
import app.pelladex.rows.PellaDexIconActionRow
import app.belvevel.SyreVikRenderable
import app.compat.postUnit
import app.cta3.BottomMenuAction
import app.cta3.DefaultEvent
import app.dialogs.SecondaryFaqDialog
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import app.session.TokenFallback
import app.sport.navigation.NavigationRowViewHolder
import app.sport.navigation.SportNavigationRow
import app.account.twofactor.TwoFAPinFragment
import com.evdavio.feature.account.ui.presentation.views.custom.KYCCardLayout
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.mytransactions.ui.presentation.fragments.ProfitAndLossFragment
import com.ixrerex.defaultui.view.NfcScanFragment

/**
 * Shared click listener; [kind] selects which action runs on [target].
 */
class ActionClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val registrationFragment = target as RegistrationFragment
                // The next button is disabled before validation runs. It stays disabled until some
                // other code enables it again.
                registrationFragment.setNextButtonEnabled(false)
                registrationFragment.validateCurrentStep()
            }

            1 -> {
                val card = target as PellaDexIconActionRow
                card.action.invoke()
            }

            2 -> {
                // PIN entry has two stages. While loggedInState is not true, the digits build the
                // first PIN in emailState; once it is true, they build the confirmation in
                // errorState.
                val viewModel = (target as PinSetupFragment).pinSetupVM
                // The label of the clicked key is the text appended to the PIN.
                val value = (view as TextView).text.toString()
                val loggedInState = viewModel.loggedInState
                val isPinChange = loggedInState.value == true
                val emailState = viewModel.emailState
                val errorState = viewModel.errorState
                val mutablePin = if (isPinChange) errorState else emailState
                val current = mutablePin.value ?: ""
                // A PIN has four digits
                if (current.length < 4) {
                    // Example: with current "12" and a press on "3", pin becomes "123" and nothing
                    // more happens until the fourth digit.
                    val pin = current + value
                    mutablePin.value = pin
                    if (pin.length == 4) {
                        // The first stage is complete, so the PIN is held in pendingToken and the
                        // flow switches to confirmation. postValue applies the change later on the
                        // main thread rather than immediately.
                        if (!isPinChange) {
                            viewModel.pendingToken = pin
                            loggedInState.postValue(true)
                        } else if (viewModel.pendingToken == pin) {
                            // The confirmation matched, e.g. "1234" entered twice. The PIN is
                            // saved along with the current account id, then loginEvents or
                            // logoutEvents fires depending on isBusy.
                            viewModel.secureLocalStorage.pin = pin
                            val userId = viewModel.accountManager.getCurrentState().accountInfo.id
                            viewModel.localStorage
                                .putString("USER_ID_FOR_PIN_SETUP", userId)
                            if (viewModel.isBusy) {
                                viewModel.loginEvents.postValue(Unit)
                            } else {
                                viewModel.logoutEvents.postValue(Unit)
                            }
                        } else {
                            // On a mismatch everything is reset: pendingToken is cleared, the flow
                            // goes back to the first stage and both digit buffers are emptied.
                            viewModel.pendingToken = null
                            loggedInState.postValue(false)
                            errorState.postValue("")
                            emailState.postValue("")
                        }
                    }
                }
            }

            3 -> {
                val fragment = target as TwoFAPinFragment
                val presenter = fragment.presenter
                val method = fragment.fallbackMethod
                // Nothing is posted when no fallback method is set.
                if (method != null) {
                    val token = fragment.token
                    fragment.bus.post(TokenFallback(token, method))
                }
            }

            4 -> {
                val itemView = target as NavigationRowViewHolder
                // The parameterless action is always posted first. Then either the row click is dispatched or the
                // row's own CTA is posted; a null CTA posts nothing further.
                itemView.bus.post(CallToActionHolder(BottomMenuAction.ParameterlessBottomMenuAction))
                if ((itemView.item as SportNavigationRow).cta is DefaultEvent) {
                    itemView.dispatchRowClick()
                } else {
                    (itemView.item as SportNavigationRow).cta?.let {
                        itemView.bus.post(CallToActionHolder(it))
                    }
                }
            }

            5 -> {
                val card = target as SyreVikRenderable
                // The outcome's id is passed to the card's own view-outcomes lambda.
                card.viewOutcomesAction.invoke(card.outcome.syreVikId)
            }

            // The target is itself a click listener and receives the same view.
            6 -> {
                (target as View.OnClickListener).onClick(view)
            }

            7 -> {
                // The fragment and the clicked view are passed to a static helper on
                // NfcScanFragment.
                NfcScanFragment.L4(target as NfcScanFragment, view)
            }

            else -> {
                // Every kind above 7 or below 0 shows the FAQ dialog. Using the child fragment
                // manager attaches the dialog to the ProfitAndLossFragment.
                SecondaryFaqDialog().show(
                    (target as ProfitAndLossFragment).childFragmentManager,
                    "TAG_PROFIT_AND_LOSS_FAQ_DIALOG"
                )
            }
        }
    }
}
