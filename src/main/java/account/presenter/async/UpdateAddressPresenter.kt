/*
 * Loads and updates the user's address through two repository-backed use cases and shows the
 * outcome on the attached view. Both suspend entry points show loading, await an ApiResult2 and
 * pass it to showAddressResult. That method hides loading and shows either the address or an
 * error. A successful update also shows an info message.
 */
package account.presenter.async

import account.domain.interactors.AccountAddressUseCase
import account.domain.interactors.AccountAddressUseCase2
import app.coroutines2.BasePresenter
import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.data.models.AccountAddress
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateAddressView
import javax.inject.Inject

class UpdateAddressPresenter @Inject constructor(
    val getAccountAddress: AccountAddressUseCase2,
    val updateAccountAddress: AccountAddressUseCase,
    val bus: Bus,
) :
    BasePresenter<UpdateAddressView>() {

    suspend fun updateAddress(addressMap: Map<String, Any>) {
        view?.showLoading()
        val result = updateAccountAddress.repository.updateAddress(addressMap)
        showAddressResult(result)

        if (result is ApiResult2.Success) {
            // Runs after showAddressResult, so the address is already displayed when the info
            // message appears.
            view.showInfoMessage()
        }
    }

    fun showAddressResult(result: ApiResult2<AccountAddress, DomainError>) {
        view.hideLoading()
        when (result) {
            is ApiResult2.Success -> view.showAddress(result.value)
            is ApiResult2.Failure -> {
                // A failure without a description falls back to the general error string resource.
                result.error.description.let {
                    if (it != null) view.showErrorMessage(it) else view.showErrorMessage(R.string.general_error)
                }
            }
        }
    }
    suspend fun requestDataFromServer() {
        // With no view attached, the block is skipped and the address is not fetched at all.
        view?.apply {
            showLoading()
            val result = getAccountAddress.repository.getAddress()
            showAddressResult(result)
        }
    }
}
