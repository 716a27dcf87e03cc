/*
 * Backs the regulatory deposit dialog: acceptRegulatoryDeposit starts a coroutine on the presenter
 * scope that runs the accept-agreement continuation, which reports true or false to the dialog.
 */
package account.presenter.async

import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog

import javax.inject.Inject
import kotlinx.coroutines.launch

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import account.domain.interactors.AcceptCashierAgreementUseCase

class RegulatoryDepositPresenter @Inject constructor(
    val acceptCashierAgreement: AcceptCashierAgreementUseCase,
) : BasePresenter<RegulatoryDepositDialog>() {

    /** Sends the acceptance; the dialog hears the outcome through onRegulatoryResult. */
    fun acceptRegulatoryDeposit() {
        getOrCreateScope().launch { regulatoryDepositAcceptContinuation() }
    }
}
