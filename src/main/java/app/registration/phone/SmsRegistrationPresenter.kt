/*
 * Fills the mobile-number input with allowed countries and handles the response to starting SMS
 * registration, both through callbacks that act on the shared view fragment. CountriesCallback
 * falls back to an empty country list when the request fails or returns null, then prefills the
 * account's stored mobile number. SmsStartCallback always hides loading first, then on a
 * successful status calls onResult and posts a sticky StreamInfo on the bus, and otherwise shows
 * the status description as an error.
 */
package app.registration.phone

import account.auth.AllowedCountriesAction
import account.auth.SmsRegistrationStartFunction
import app.account.twofactor.ErrorMessageFragment
import app.session.StreamInfo
import callback.ErrorMessageCallback
import com.evdavio.apiclient.data.models.account.AllowedCountriesModel
import com.evdavio.apiclient.data.models.account.SmsRegistrationStartResponseModel
import com.evdavio.core.accountmanager.currentState
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import javax.inject.Inject

class SmsRegistrationPresenter @Inject constructor(
    val countriesService: SmsRegistrationStartFunction,
    val bus: Bus,
    val smsService: AllowedCountriesAction
) {

    /**
     * This must be assigned before either callback runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ErrorMessageFragment

    inner class CountriesCallback : ErrorMessageCallback<Any>() {

        override fun showError(error: String) {
            val countries = ArrayList<String>()
            view.hideLoading()
            // This only acts while the fragment has a view: the layout gets an empty country list,
            // then the account's mobile number if one is stored.
            view.view?.findViewById<MobileNumberInputLayout>(R.id.layoutMobileNumber)?.let { layout ->
                MobileNumberInputLayout.applyCountries(layout, countries)
                view.accountManager?.currentState?.accountInfo?.mobile?.let { layout.mobileNumber = it }
            }
        }

        override fun onSuccess(response: Any) {
            // A non-null response of another type throws ClassCastException here, while null falls
            // through to the empty-list branch.
            val smsModel = response as AllowedCountriesModel?
            if (smsModel != null) {
                val countries = smsModel.countries
                view.hideLoading()
                view.view?.findViewById<MobileNumberInputLayout>(R.id.layoutMobileNumber)?.let { layout ->
                    MobileNumberInputLayout.applyCountries(layout, countries)
                    view.accountManager?.currentState?.accountInfo?.mobile?.let { layout.mobileNumber = it }
                }
            } else {
                val countries = ArrayList<String>()
                view.hideLoading()
                view.view?.findViewById<MobileNumberInputLayout>(R.id.layoutMobileNumber)?.let { layout ->
                    MobileNumberInputLayout.applyCountries(layout, countries)
                    view.accountManager?.currentState?.accountInfo?.mobile?.let { layout.mobileNumber = it }
                }
            }
        }
    }

    inner class SmsStartCallback : ErrorMessageCallback<Any>() {

        override fun showError(error: String) {
            view.hideLoading()
            view.showErrorMessage(error)
        }

        override fun onSuccess(response: Any) {
            val smsStartResponse = response as SmsRegistrationStartResponseModel?
            view.hideLoading()
            // A null response or null status ends here, with loading hidden and nothing else
            // shown.
            if (smsStartResponse != null && smsStartResponse.status != null) {
                if (smsStartResponse.status.isSuccess) {
                    view.onResult()
                    // The payload must be non-null or the !! throws; the token is wrapped with
                    // "sms" and null, then posted sticky.
                    val streamInfo = StreamInfo(smsStartResponse.payload!!.authOperationToken, "sms", null)
                    bus.postSticky(streamInfo)
                } else {
                    // On a failed status, extraInfo must be non-null or the !! throws before any
                    // message is shown.
                    view.showErrorMessage(smsStartResponse.status.extraInfo!!.nsLocalizedDescription)
                }
            }
        }
    }


}
