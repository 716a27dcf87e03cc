package account.presenter.async

import app.result.ApiResult2

internal suspend fun RegulatoryDepositPresenter.regulatoryDepositAcceptContinuation() {
    // Any failure reaches the view as false.
    when (val response = acceptCashierAgreement()) {
        is ApiResult2.Success -> view?.onRegulatoryResult(response.value)
        is ApiResult2.Failure -> view?.onRegulatoryResult(false)
    }
}
