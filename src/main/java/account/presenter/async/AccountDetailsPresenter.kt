/*
 * Presenter for the account details screen. It starts SMS verification of a mobile number through
 * a callback-based use case and email verification through a coroutine launched in the presenter's
 * scope. It sends navigation requests through the CTA processor registry. Each action shows
 * loading on the attached view first, and the callback hides it again. On success the callback
 * opens the two-factor step for the same number. View calls use safe calls, so with no view
 * attached they do nothing.
 */
package account.presenter.async

import account.domain.interactors.AccountEmailUseCase
import account.domain.interactors.AccountServiceHolder
import account.registration.api.StartMobileVerificationUseCase
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.cta3.AccountCta
import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsView
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import parcel.EventType2
import timber.log.Timber

class AccountDetailsPresenter @Inject constructor(
    val getAccountDetailsUseCase: AccountServiceHolder,
    val startEmailVerification: AccountEmailUseCase,
    val startVerificationMobileNumber: StartMobileVerificationUseCase,
    val navigator: CtaProcessorRegistry,
    val bus: Bus,
    val featureFlag: FeatureFlag,
) : BasePresenter<AccountDetailsView>() {
    /**
     * Public and writable from outside; it starts false, and isVerificationInProgress only reads
     * it.
     */
    var verificationInProgress: Boolean = false

    /** Whether the account details reported a mobile verification that was started and not finished. */
    fun isVerificationInProgress(): Boolean = verificationInProgress

    fun showLoading() {
        view?.showLoading()
    }

    /** Starts the SMS verification of [mobile]; on success the two-factor step opens for it. */
    fun startVerificationMobileNumber(mobile: String) {
        view?.showLoading()
        // The callback keeps the number so that onSuccess can hand that same number to the
        // two-factor step; the second argument is passed as null.
        startVerificationMobileNumber.execute(VerificationCallback(mobile), null)
    }

    /** Sends the verification email; the outcome is shown as a message. */
    fun startEmailVerification() {
        view?.showLoading()
        // Loading is shown synchronously, before the launched coroutine runs the continuation in
        // the scope from getOrCreateScope.
        getOrCreateScope().launch { startEmailVerificationContinuation() }
    }

    /** Opens the occupation and salary form. */
    fun onEditOccupationAndSalary() {
        navigator.processCta(AccountCta.OccupationAndSalary)
    }

    /**
     * Inner, so that it can reach the presenter's view and navigator when the use case reports
     * back.
     */
    inner class VerificationCallback(val mobile: String) :
        ApiObserver<StatusBaseModel>() {
        override fun onNetworkError(error: NetworkConnectionException?) {
            view?.hideLoading()
            // Both error paths do the same three steps: hide loading, show an error message and
            // log the exception, which may be null.
            view?.showErrorMessage("")
            Timber.e(error)
        }

        override fun onApiError(error: BvApiException?) {
            view?.hideLoading()
            view?.showErrorMessage("")
            Timber.e(error)
        }

        override fun onSuccess(result: StatusBaseModel) {
            val v = view
            // If the view was detached before the call returned, loading is not hidden and no
            // navigation happens.
            if (v != null) {
                v.hideLoading()
                // The OPTIN_PIN event type, the flag true and the number passed to
                // startVerificationMobileNumber go into the two-factor CTA.
                val navigation = AccountCta.TwoFactorCta(EventType2.OPTIN_PIN, true, mobile)
                navigator.processCta(navigation)
            }
        }
    }
}
