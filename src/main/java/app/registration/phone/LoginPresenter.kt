package app.registration.phone

import com.evdavio.feature.account.domain.events.SessionEvent
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.interactors.DoLogin
import app.network.connectivity.ConnectivityObserver
import org.greenrobot.eventbus.Subscribe as Subscriber
import fraud.FraudService
import mvp.MvpView
import app.coroutines2.BasePresenter
import app.account.twofactor.BaseView
import validation.Validator
import javax.inject.Inject

class LoginPresenter @Inject constructor(
  private val accountValidator: Validator,
  private val doLogin: DoLogin,
  private val connectionHelper: ConnectivityObserver,
  private val fraudChecker: FraudService,
  private val bus: Bus
) : BasePresenter<BaseView?>() {
    /**
     * Stays empty until setDeviceHash is called, for example by MultiCallbackAdapter kind 0.
     */
    private var deviceHash = ""

    override fun detach() {
        super.detach()
        bus.registerSticky(this)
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
     * Throws if the view is not a BaseView. The presenter is posted to the bus before the view is
     * updated.
     */
    override fun setView(mvpView: MvpView) {
        view = mvpView as BaseView
        bus.post(this)
        view!!.hideLoading()
        view!!.onResult()
    }
}
