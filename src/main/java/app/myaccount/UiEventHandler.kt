/*
 * Turns each My Account UI event into exactly one outcome. Back calls the dismiss callback, log
 * out runs the view model's logOut in its coroutine scope, and every other event posts a call to
 * action through the event poster as a sticky bus event. The class implements the event-to-Unit
 * function type itself, so an instance can be handed to any parameter that expects such a
 * callback.
 */
package app.myaccount

import androidx.lifecycle.viewModelScope
import app.cta3.AccountCta
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.MyTransactionsCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import kotlinx.coroutines.launch

internal class UiEventHandler(
    private val onDismiss: () -> Unit,
    private val onRefresh: MyAccountViewModel,
    private val navigator: EventPoster,
):(MyAccountUiEvent)->Unit {
    override fun invoke(uiEvent: MyAccountUiEvent) {
        when (uiEvent) {
            MyAccountUiEvent.BackPressed -> onDismiss()
            MyAccountUiEvent.OpenAccountVerification -> navigator.post(CashierCta.AccountVerificationCta())
            // Bank history, bet history, deposit and settings all use NavigateToAccountSection and
            // differ only in the key string, each with a null second argument.
            MyAccountUiEvent.OpenBankingHistory -> navigator.post(CashierCta.NavigateToAccountSection("ACCOUNTHISTORYPAYMENTS", null))
            MyAccountUiEvent.OpenBetHistory -> navigator.post(CashierCta.NavigateToAccountSection("ACCOUNTHISTORYSETTLEDBETS", null))
            MyAccountUiEvent.OpenChangePassword -> navigator.post(CashierCta.ChangePasswordCta())
            MyAccountUiEvent.OpenDeposit -> navigator.post(CashierCta.NavigateToAccountSection("DEPOSIT", null))
            MyAccountUiEvent.OpenLottery -> navigator.post(CashierCta.LotteryCta())
            MyAccountUiEvent.OpenManagePayments -> navigator.post(CashierCta.ManagePaymentsCta())
            MyAccountUiEvent.OpenMyPersonalDetails -> navigator.post(CashierCta.PersonalDetailsCta())
            MyAccountUiEvent.OpenMyTransactions -> navigator.post(MyTransactionsCta.OpenTransactionsCta)
            MyAccountUiEvent.OpenOffers -> navigator.post(OffersCta.NavigateToOffersList)
            // The wallet opens the offer detail with highlighted set to true, not a
            // wallet-specific call to action.
            MyAccountUiEvent.OpenWallet -> navigator.post(OffersCta.NavigateToOfferDetail(highlighted = true))
            MyAccountUiEvent.OpenReferAFriend -> navigator.post(AccountCta.Pause)
            MyAccountUiEvent.OpenSaferGamblingPortal -> navigator.post(SaferGamblingCta.ObreVo.homePage)
            MyAccountUiEvent.OpenSecuritySettings -> navigator.post(CashierCta.SecuritySettingsCta())
            MyAccountUiEvent.OpenSettings -> navigator.post(CashierCta.NavigateToAccountSection("ACCOUNTDETAILSSETTINGS", null))
            MyAccountUiEvent.OpenWithdrawal -> navigator.post(CashierCta.WithdrawalsCta())
            // Launched in viewModelScope, so the handler returns at once and the logOut call is
            // cancelled if the view model is cleared before it finishes.
            MyAccountUiEvent.LogOut -> onRefresh.viewModelScope.launch { onRefresh.logOut() }
        }
    }
}
