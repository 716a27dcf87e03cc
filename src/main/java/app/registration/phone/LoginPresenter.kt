package app.registration.phone

import com.evdavio.feature.account.domain.events.SessionEvent
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.interactors.DoLogin
import app.network.connectivity.ConnectivityObserver
import org.greenrobot.eventbus.Subscribe as Subscriber
import fraud.FraudService
import mvp.MvpView
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.cta3.AccountCta
import app.parcel2.CallToActionHolder
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.auth.domain.data.models.UserDataModel
import app.account.twofactor.BaseView
import validation.Validator
import javax.inject.Inject

class LoginPresenter @Inject constructor(
  private val accountValidator: Validator,
  val doLogin: DoLogin,
  private val connectionHelper: ConnectivityObserver,
  val fraudChecker: FraudService,
  private val bus: Bus
) : BasePresenter<BaseView?>() {
    /**
     * Stays empty until setDeviceHash is called, for example by MultiCallbackAdapter kind 0.
     */
    private var deviceHash = ""

    /** The bus this presenter listens on while its screen is shown; the screen registers it. */
    val callbacks: Bus get() = bus

    /** The fraud check's device token, sent with the next login; empty until the check answers. */
    var blackBox = ""

    fun checkFraud(token: String?) {
        blackBox = token.orEmpty()
    }

    /**
     * Starts the native login (DoLogin's chain) for the given credentials. Without a connection,
     * or with an empty field, the screen shows the error instead and no request is made.
     */
    fun processLogin(username: String, password: String) {
        val view = view ?: return
        when {
            !connectionHelper.isConnected() -> view.showErrorMessage(null)
            username.isBlank() || password.isEmpty() -> view.showErrorMessage(null)
            else -> {
                view.showLoading()
                doLogin.execute(UserDataModel(username, password), blackBox, getOrCreateScope())
            }
        }
    }

    /**
     * Forgotten password: the app's navigation opens the operator's reset page when one is set,
     * else the in-app reset.
     */
    fun processForgotPassword() {
        bus.post(CallToActionHolder(AccountCta.ForgotPassword))
    }

    /** Help: the app's navigation opens the live chat. */
    fun boVChat() {
        bus.post(CallToActionHolder(ContactUsCta.LaunchContactUs()))
    }

    /** The end of the login chain: a message means it was refused, and the screen shows it. */
    @Subscriber
    fun onEvent(event: DoLogin.LoginEvent) {
        val view = view ?: return
        view.hideLoading()
        if (event.message != null) view.showErrorMessage(event.message) else view.finish()
    }

    override fun detach() {
        super.detach()
        bus.unregister(this)
    }

    fun setDeviceHash(deviceHash: String) {
        this.deviceHash = deviceHash
    }

    /**
     * Only touches the view while attached, so events that arrive with no view are ignored.
     */
    @Subscriber
    fun onEvent(event: SessionEvent?) {
        if (isAttached) {
            view?.refresh()
            view?.hideLoading()
            view?.finish()
        }
    }

    /**
     * Throws if the view is not a BaseView. The presenter is registered on the bus before the view is
     * updated.
     */
    override fun setView(mvpView: MvpView) {
        view = mvpView as BaseView
        bus.register(this)
        view!!.hideLoading()
        view!!.onResult()
    }
}
