/*
 * Drives the two-factor screen. setView binds the view, hands this presenter's coroutine scope to
 * doLogin and registers on the bus, so it must run before verifyCode or resendCode; detach
 * unregisters. Codes are checked and resent by launching doLogin calls in that scope, while
 * results come back as bus events (LoginEvent, IntHolder, ShowRetryEvent) or through the inner
 * callbacks. Those update the view, commit the second-factor flag to the account and lower
 * remainingAttempts. Most view updates are skipped when the view is no longer attached.
 */
package com.evdavio.feature.auth.ui.presenters.twofa

import address.TwoFactorNavigation
import android.os.Handler
import account.auth.LogoutAction
import account.auth.SmsRegistrationFinishFunction
import account.auth.TotpRegistrationFinishAction
import callback.ApiObserver
import callback.ErrorMessageCallback
import com.evdavio.apiclient.data.models.account.RegistrationFinishResponseModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.interactors.DoLogin
import com.evdavio.feature.auth.domain.usecases.ResetPasswordUseCase
import com.evdavio.feature.flags.FeatureFlag
import app.session.IntHolder
import app.session.ShowRetryEvent
import app.session.StreamRef
import parcel.EventType2
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.registration.phone.DispatchRunnable
import app.account.twofactor.TwoFAPinFragment
import app.account.twofactor.TwoFactorView
import account.registration.api.FinishMobileVerificationUseCase
import account.registration.api.StartMobileVerificationUseCase
import account.registration.api.ValidateCodeUseCase
import account.registration.api.postLoginFinishContinuation
import account.registration.api.sendCodeAgain
import java.util.Calendar
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginFactorTwoPresenter @Inject constructor(
    val doLogin: DoLogin,
    val post2FARegFinish: SmsRegistrationFinishFunction,
    val bus: Bus,
    val account: AccountManagerProxy,
    val postLogout: LogoutAction,
    val postTotpRegFinish: TotpRegistrationFinishAction,
    val finishVerificationMobileNumber: FinishMobileVerificationUseCase,
    val postValidateCode: ValidateCodeUseCase,
    val resetPasswordUseCase: ResetPasswordUseCase,
    val startVerificationMobileNumber: StartMobileVerificationUseCase,
    val featureFlag: FeatureFlag
) : BasePresenter<TwoFactorView>(), TwoFactorNavigation {

    private var selectedMethod: TwoFAPinFragment.VerificationMethod? = null
    /**
     * Starts at 3 and drops by one in each onAttemptFailed, so the first refused code shows 2.
     */
    private var remainingAttempts: Int = 3
    private var verificationCode: String? = null
    private var username: String? = null

    override fun setView(view: Any?) {
        // Any non-null object that is not a TwoFactorView throws ClassCastException here.
        this.view = view as TwoFactorView?
        doLogin.setSession(getOrCreateScope())
        // Registration lets the @EventHandler methods receive bus events until detach unregisters
        // them.
        bus.register(this)
    }

    override fun detach() {
        super.detach()
        bus.unregister(this)
    }

    fun startResendTimer(seconds: Int) {
        // Resend becomes available `seconds` from now
        val calendar = Calendar.getInstance().apply {
            // For seconds = 60 the calendar holds the moment 60 seconds from now.
            add(Calendar.SECOND, seconds)
        }

        // The view receives both the countdown length and its end time.
        view?.setDateTime(seconds, calendar)
        // Handler() with no arguments binds to the calling thread's Looper, so this must run on
        // such a thread; after one second it runs a DispatchRunnable built from the seconds,
        // DEFAULT_STATE and this presenter.
        Handler().postDelayed(
            DispatchRunnable(
                seconds,
                DEFAULT_STATE,
                this
            ), 1000
        )
    }

    @EventHandler
    fun onEvent(dialogCloseEvent: ShowRetryEvent?) {
        // Bus events can arrive after detach, and this guard keeps them from touching a view that
        // is gone.
        if (isAttached) {
            view?.hideLoading()
            view?.onReady()
        }
    }

    @EventHandler
    internal fun onEvent(event: IntHolder) {
        if (isAttached) {
            view?.hideLoading()
            // event.code is the cool-down in seconds; ResendCodeCallback posts 60.
            startResendTimer(event.code)
        }
    }

    /** Finishes the login with the code the player typed, for the pending operation [token]. */
    fun verifyCode(token: String, code: String, method: String) {
        // The Job is not kept, so this call returns at once and the launch cannot be cancelled
        // from here.
        doLogin.coroutineScope.launch { doLogin.postLoginFinishContinuation(token, code, false, method) }
    }

    /** Asks for a new code; its cool-down comes back as an IntHolder and restarts the timer. */
    fun resendCode(token: String) {
        doLogin.coroutineScope.launch { doLogin.sendCodeAgain(token) }
    }

    /** The end of the login chain: a refused code is shown, a finished login closes the screen. */
    @EventHandler
    fun onEvent(event: DoLogin.LoginEvent) {
        if (!isAttached) return
        // A non-null message means the login was refused; it is shown and loading is hidden.
        if (event.message != null) {
            handleRequestError(event.message)
        } else {
            view?.hideLoading()
            view?.showSuccess()
        }
    }

    override fun onLogoutFinished() {
        if (isAttached)
            view?.finish()
    }

    /**
     * On success the account's second-factor flag is set in a transaction and committed, and a
     * sticky OPTIN_TOTP_SUCCESS event is posted. Error code -61 goes back, and any other failure
     * shows the server's localized description.
     */
    inner class TotpRegistrationCallback : ErrorMessageCallback<RegistrationFinishResponseModel>() {
        override fun onSuccess(taskData: RegistrationFinishResponseModel) {
            if (isAttached) {
                view?.hideLoading()
                if (taskData?.status?.isSuccess == true) {
                    view?.onResult()
                    val transaction = account.createTransaction()
                    transaction.isSecondFactorEnabled = true
                    transaction.commit()
                    // Because the event is sticky, subscribers that register later still receive
                    // it.
                    bus.postSticky(StreamRef(EventType2.OPTIN_TOTP_SUCCESS))
                } else if (taskData?.status?.errorCode == -61) {
                    view?.goBack()
                } else {
                    view?.showErrorMessage(taskData?.status?.extraInfo?.nsLocalizedDescription)
                }
            }
        }

        override fun showError(message: String) {
            if (isAttached) {
                view?.hideLoading()
                view?.showErrorMessage(message)
            }
        }
    }

    inner class ResendCodeCallback : ApiObserver<StatusBaseModel>() {
        override fun onSuccess(taskData: StatusBaseModel) {
            if (isAttached) {
                view?.hideLoading()
                // The sticky IntHolder(60) comes back to onEvent(IntHolder), which restarts the
                // resend timer for 60 seconds.
                bus.postSticky(IntHolder(60))
            }
        }

        override fun onApiError(e: BvApiException) {
            handleRequestError(e.localizedMessage)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            handleRequestError(e.customErrorMessage)
        }
    }

    /**
     * Every failure counts against remainingAttempts: a non-success status, an API error or a
     * network error. Only success shows the titled message built from username and code.
     */
    inner class LoginCallback(val username: String, val code: String) : ApiObserver<StatusBaseModel>() {
        override fun onSuccess(taskData: StatusBaseModel) {
            if (taskData?.status?.isSuccess == true) {
                if (isAttached) {
                    view?.showTitledMessage(username, code)
                }
            } else {
                onAttemptFailed()
            }
        }

        override fun onApiError(e: BvApiException) {
            onAttemptFailed()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onAttemptFailed()
        }
    }

    /**
     * Follows the same rules as TotpRegistrationCallback, but for a StatusBaseModel response.
     */
    inner class TotpRegistrationFinishCallback : ErrorMessageCallback<StatusBaseModel>() {
        override fun onSuccess(taskData: StatusBaseModel) {
            if (isAttached) {
                view?.hideLoading()
                if (taskData?.status?.isSuccess == true) {
                    view?.onResult()
                    val transaction = account.createTransaction()
                    transaction.isSecondFactorEnabled = true
                    transaction.commit()
                    bus.postSticky(StreamRef(EventType2.OPTIN_TOTP_SUCCESS))
                } else if (taskData?.status?.errorCode == -61) {
                    view?.goBack()
                } else {
                    view?.showErrorMessage(taskData?.status?.extraInfo?.nsLocalizedDescription)
                }
            }
        }

        override fun showError(message: String) {
            if (isAttached) {
                view?.hideLoading()
                view?.showErrorMessage(message)
            }
        }
    }


    /**
     * A non-success status counts as a failed attempt, but API and network errors only show their
     * message and leave remainingAttempts unchanged.
     */
    inner class VerifySuccessCallback : ApiObserver<StatusBaseModel>() {
        override fun onSuccess(taskData: StatusBaseModel) {
            if (taskData?.status?.isSuccess == true) {
                if (isAttached) {
                    view?.hideLoading()
                    view?.showSuccess()
                }
            } else {
                onAttemptFailed()
            }
        }

        override fun onApiError(e: BvApiException) {
            handleRequestError(e.message)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            handleRequestError(e.localizedMessage)
        }
    }

    /**
     * This is the shared error path for LoginEvent, ResendCodeCallback and VerifySuccessCallback.
     */
    fun handleRequestError(errorMessage: String?) {
        if (isAttached) {
            view?.hideLoading()
            view?.showErrorMessage(errorMessage)
        }
    }

    private fun onAttemptFailed() {
        // The count drops even while detached; only the view update waits on isAttached.
        remainingAttempts--
        if (isAttached) {
            view?.hideLoading()
            view?.showCount(remainingAttempts)
        }
    }

    companion object {
        /**
         * This is the state handed to every DispatchRunnable that startResendTimer posts.
         */
        private const val DEFAULT_STATE = 0
    }
}
