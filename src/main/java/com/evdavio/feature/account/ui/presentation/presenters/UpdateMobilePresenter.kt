/*
 * Drives the screen for changing the account's mobile number. sendMobilePhoneLimit shows loading
 * and asks the verification service to check the number, and its observer posts that number
 * through the use case in a coroutine once the returned status is a success. getAllowedCountries
 * fetches the permitted countries, hands them to the view and then loads the account details.
 * Errors show the API's localized description where the verification request supplies one; every
 * other failure shows an empty message and sends the real one to the debug log.
 */
package com.evdavio.feature.account.ui.presentation.presenters

import account.auth.AllowedCountriesAction
import account.domain.interactors.GetAccountDetailsUseCase
import account.domain.interactors.PostMobileNumberUseCase
import account.presenter.async.getAccountDetails
import account.registration.api.PhoneNumberVerificationService
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.core.factory.Logger2
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.AllowedCountriesModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileView
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateMobilePresenter @Inject constructor(
    val getAccountDetailsUseCase: GetAccountDetailsUseCase,
    private val postMobileNumberUseCase: PostMobileNumberUseCase,
    private val getAllowedCountries: AllowedCountriesAction,
    private val checkMobileNumber: PhoneNumberVerificationService,
    val bus: Bus
) : BasePresenter<UpdateMobileView>() {

    /**
     * Carries the number under check, so the string that passed verification is the one that gets
     * posted.
     */
    inner class VerifyPhoneNumberObserver(private val mobileNumber: String) : ApiObserver<StatusBaseModel>() {
        override fun onSuccess(model: StatusBaseModel) {
            // With no view attached, nothing else happens: the number is not posted and loading is
            // not hidden.
            val mView = view ?: return
            if (model.status != null && model.status!!.isSuccess) {
                getOrCreateScope().launch {
                    val result = postMobileNumberUseCase.invoke(PostMobileNumberUseCase.PostMobileNumberParams(mobileNumber))
                    // Loading stays visible across the post and is hidden only after the result
                    // arrives; success then reads view again, so a view detached meanwhile gets no
                    // message.
                    mView.hideLoading()
                    when (result) {
                        is PostMobileNumberUseCase.PostMobileNumberResult.Success -> view?.showSuccessMessage()
                        is PostMobileNumberUseCase.PostMobileNumberResult.Failure -> showErrorAndLog(result.error)
                    }
                }
            } else {
                mView.hideLoading()
                // A rejected status without a description shows an empty message.
                mView.showErrorMessage(model.status?.extraInfo?.nsLocalizedDescription ?: "")
            }
        }

        override fun onApiError(e: BvApiException?) {
            view?.hideLoading()
            view?.showErrorMessage(e?.status?.extraInfo?.nsLocalizedDescription ?: "")
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
            view?.hideLoading()
            showErrorAndLog(e?.message)
        }
    }

    /**
     * The user always sees a blank error, while the actual message goes only to the debug log.
     */
    private fun UpdateMobilePresenter.showErrorAndLog(message: String?) {
        view?.showErrorMessage("")
        Logger2.debug(message)
    }


    inner class GetAllowedCountriesObserver : ApiObserver<AllowedCountriesModel>() {
        override fun onSuccess(response: AllowedCountriesModel) {
            // A missing view or a non-success status is dropped silently: no countries, no account
            // details and no error.
            if (view != null && response.status != null && response.status!!.isSuccess) {
                view!!.updateCountries(response.countries)
                // Account details load only after the countries have reached the view.
                getOrCreateScope().launch { getAccountDetails() }
            }
        }

        override fun onApiError(e: BvApiException?) {
            showErrorAndLog(e?.message)
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
            showErrorAndLog(e?.message)
        }
    }

    /** Asks for the countries a mobile number may belong to; the observer then loads the account details. */
    fun getAllowedCountries() {
        getAllowedCountries.execute(GetAllowedCountriesObserver(), null)
    }

    /** Verifies the edited number first; VerifyPhoneNumberObserver posts it once it is accepted. */
    fun sendMobilePhoneLimit(mobileNumber: String) {
        // Every observer path hides this loading again, except a verification success that arrives
        // with no view attached.
        view?.showLoading()
        checkMobileNumber.execute(
            VerifyPhoneNumberObserver(mobileNumber),
            PhoneNumberVerificationService.PhoneNumberRequest(mobileNumber)
        )
    }
}
