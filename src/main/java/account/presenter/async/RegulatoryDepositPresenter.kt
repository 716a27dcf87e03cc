package account.presenter.async

import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog

import javax.inject.Inject

import app.coroutines2.BasePresenter
import account.domain.interactors.AcceptCashierAgreementUseCase

/**
 * Exposes the use case that the accept continuation calls, for a RegulatoryDepositDialog view.
 */
class RegulatoryDepositPresenter @Inject constructor(
    val acceptCashierAgreement: AcceptCashierAgreementUseCase,
) : BasePresenter<RegulatoryDepositDialog>()
