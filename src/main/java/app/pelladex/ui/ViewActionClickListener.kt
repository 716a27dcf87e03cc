/*
 * Handles a click by casting target to the class that type selects and running that screen's
 * action. The actions include showing or requesting a PellaDex outcome, deleting a character of
 * PIN input, switching to the signup tab, posting sticky bus events, dismissing dialogs,
 * cancelling a withdrawal and loading quick deposit methods. A type that does not match the
 * target's runtime class throws ClassCastException. Any unlisted type is treated as a
 * CashierGuideOptionsDialog to dismiss.
 */
package app.pelladex.ui

import android.view.View
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.BankingHistoryViewHolder
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment
import com.ixrerex.defaultui.view.MethodSelectionFragment
import app.viewholders.ButtonViewHolder
import app.parcel2.CallToActionHolder
import app.cta3.BottomMenuAction
import messages.EmptyEventHolder
import app.sport.navigation.IconTextViewHolder
import velderio.pelladex.InsertPellaDexOutcome
import kotlinx.coroutines.launch
import app.coroutines2.getOrCreateScope

// type selects how target is handled on click
class ViewActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = target
        when (type) {
            0 -> {
                val presenter = (target as PellaDexFragment).presenter
                // When the user is logged out, the view is cleared and no outcome is shown or
                // requested.
                if (presenter.accountManagerProxy.getCurrentState().settings.isLoggedIn()) {
                    // While pellaDexData is null, a logged-in click does nothing.
                    if (presenter.pellaDexData != null) {
                        val outcome = presenter.outcome
                        if (outcome != null) {
                            // A cached outcome is shown once and then cleared, so the next click
                            // requests a fresh one.
                            presenter.onOutcomeReceived(outcome)
                            presenter.outcome = null
                        } else {
                            // With no pending outcome, the loading state is shown and a new outcome
                            // is requested with the URL and delay taken from the navigation data.
                            presenter.view?.showLoadingState()
                            // The observer receives the result of the execute call below.
                            val observer = presenter.OutcomeLoadObserver()
                            val pellaDexData = presenter.pellaDexData
                                    ?: throw UninitializedPropertyAccessException("lateinit property pellaDexData has not been initialized")
                            val outcomeUrl = pellaDexData.navigation.outcomeUrl
                            val model = presenter.buildRequestModel()
                            // This is the same presenter property read again, with the same null
                            // check as above.
                            val delayData = presenter.pellaDexData
                                    ?: throw UninitializedPropertyAccessException("lateinit property pellaDexData has not been initialized")
                            val outcomeCreationDelay = delayData.navigation.outcomeCreationDelay
                            val params = InsertPellaDexOutcome.InsertOutcomeParams(outcomeUrl, model, outcomeCreationDelay)
                            presenter.getPellaDexOutcome.execute(observer, params)
                        }
                    }
                } else {
                    presenter.view?.clearJalvedor()
                }
            }
            1 -> {
                val viewModel = (target as PinSetupFragment).pinSetupVM
                // Only an explicit true selects errorState. False or a still-null value selects
                // emailState.
                val state = if (viewModel.loggedInState.value == true) {
                    viewModel.errorState
                } else {
                    viewModel.emailState
                }
                var value = state.value
                // A null value is treated as empty, so nothing is removed.
                if (value == null) {
                    value = ""
                }
                // For example, "123" becomes "12", while an empty value stays empty.
                if (value.length != 0) {
                    // Removes the last entered character
                    state.value = value.dropLast(1)
                }
            }
            2 -> {
                (target as LoginFactorOneFragment).authViewModel.selectTab(AuthenticationTabs.Tab.SIGNUP)
            }
            3 -> {
                val holder = target as IconTextViewHolder
                val bus = holder.bus
                val action = BottomMenuAction.ParameterlessBottomMenuAction
                // The parameterless action is posted before the empty event, in that order.
                bus.postSticky(CallToActionHolder(action))
                val event = EmptyEventHolder
                holder.bus.postSticky(event)
            }
            4 -> {
                (target as ButtonViewHolder).bus.postSticky(ContactUsCta.LaunchContactUs.ctaMessage())
            }
            5 -> {
                BankingHistoryViewHolder.onCancelWithdrawalClickListener(target as BankingHistoryViewHolder, view)
            }
            6 -> {
                val dialog = target as QuickDepositDialog
                // The dialog closes before the listener is told. With no listener, the click only
                // dismisses the dialog.
                dialog.dismiss()
                dialog.listener?.pendingWithdrawalsClicked()
            }
            7 -> {
                MethodSelectionFragment.L4(target as MethodSelectionFragment, view)
            }
            8 -> {
                // The button is disabled first so repeated taps do not start more loads. It is not
                // enabled again here.
                view.isEnabled = false
                val presenter = (target as CasinoGameLaunchActivity).presenter
                // Loading runs in a coroutine in the presenter's scope, so onClick returns without
                // waiting for it.
                presenter.getOrCreateScope().launch { presenter.loadQuickDepositMethods() }
            }
            else -> {
                (target as CashierGuideOptionsDialog).dismiss()
            }
        }
    }
}
