/*
 * Turns the outcomes of loading allowed countries and posting the contact-us form into calls on a
 * RequestCallbackView. Two inner observers do the work. The countries observer always gives the
 * view an option list, which is empty when there is no model or the load fails. The post observer
 * shows either a sent confirmation or an error message. Each checks isAttached first, so a result
 * that arrives after the view detaches is dropped.
 */
package app.contactus.presenter

import account.GetAllowedCountries
import app.coroutines2.BasePresenter
import com.evdavio.apiclient.data.models.account.AllowedCountriesModel
import com.evdavio.apiclient.data.models.contactus.ContactUsStatusModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import app.contactus.focus.RequestCallbackView
import javax.inject.Inject
import callback.ApiObserver
import observers.MessageObserver
import usecases.PostContactUs
import usecases.RequestCallback

class ContactUsFormPresenter @Inject constructor(
    val allowedCountries: GetAllowedCountries,
    val postContactUs: PostContactUs,
    val requestCallback: RequestCallback,
) : BasePresenter<RequestCallbackView>() {

    inner class AllowedCountriesCallback : MessageObserver<AllowedCountriesModel?>() {

        override fun onSuccess(data: AllowedCountriesModel) {
            val model = data
            if (model != null) {
                val allowedCountries = model.countries
                if (isAttached) {
                    view.showOptions(allowedCountries)
                }
            } else {
                val allowedCountries = ArrayList<String>()
                if (isAttached) {
                    view.showOptions(allowedCountries)
                }
            }
        }

        /**
         * A failed load is shown as an empty option list, and the message itself is not displayed.
         */
        override fun showError(message: String) {
            val allowedCountries = ArrayList<String>()
            if (isAttached) {
                view.showOptions(allowedCountries)
            }
        }
    }

    inner class PostContactUsCallback : ApiObserver<ContactUsStatusModel>() {

        override fun onSuccess(value: ContactUsStatusModel) {
            val model = value
            if (isAttached) {
                val status = model.status
                // A missing status counts as failure, and the error message passed to the view is
                // then null.
                if (status != null && status.isSuccess) {
                    view.onRequestSent()
                } else {
                    view.showError(model.status?.extractedStatusErrorMessage)
                }
            }
        }

        /**
         * Network and API failures both show the exception's localized message.
         */
        override fun onNetworkError(e: NetworkConnectionException) {
            val networkError = e
            if (isAttached) {
                view.showError(networkError.localizedMessage)
            }
        }

        override fun onApiError(e: BvApiException) {
            val apiError = e
            if (isAttached) {
                view.showError(apiError.localizedMessage)
            }
        }
    }
}
