/*
 * Screen contract for authentication: showing errors, banners and confirmations, dismissing
 * loading, supplying a state store per call to action, and handling back and retry.
 */
package app.auth.binding

import app.parcel2.CallToAction
import app.phone.country.StateStore

interface AuthView {

    fun showError(title: String, message: String)
    fun showBanner(message: String?)
    fun showConfirmation(title: String, message: String, action: String?)
    fun hideLoading()
    fun getStateStore(callToAction: CallToAction): StateStore
    fun onBack()
    fun onRetry()
}
