package account.presenter.async

import app.result.ApiResult2

internal suspend fun RegulatoryDepositPresenter.regulatoryDepositAcceptContinuation() {
    // Any failure reaches the view as false.
    when (val response = acceptCashierAgreement()) {
        // The agreement call carries no value; its success is the acceptance.
        is ApiResult2.Success -> view?.onRegulatoryResult(true)
        is ApiResult2.Failure -> view?.onRegulatoryResult(false)
    }
}
