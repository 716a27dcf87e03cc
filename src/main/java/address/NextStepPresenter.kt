/*
 * Passes sign-in bus events to the attached AuthView, which then hides loading or shows a
 * confirmation, error or banner. The presenter receives events only between setView, which
 * registers it, and detach, which unregisters it.
 */
package address

import org.greenrobot.eventbus.Subscribe
import app.auth.binding.AuthView
import app.coroutines2.BasePresenter
import app.cta3.DefaultEvent
import app.parcel2.CallToAction
import app.session.IntHolder
import app.session.StreamInfo
import app.session.TokenFallback
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.interactors.DoLogin
import javax.inject.Inject

class NextStepPresenter @Inject constructor(
    val bus: Bus,
    var nextStep: CallToAction
) : BasePresenter<AuthView>() {

    /**
     * The fragment must implement AuthView, or this cast throws. The presenter is registered on the
     * bus only after the view is stored.
     */
    override fun setView(view: Any?) {
        this.view = view as AuthView
        bus.register(this)
    }

    override fun detach() {
        super.detach()
        // Without this, the bus would keep this presenter registered and keep delivering events
        // after detach.
        bus.unregister(this)
    }

    @Subscribe
    fun onEvent(e: StreamInfo) {
        view?.hideLoading()
        view?.showConfirmation(e.key, e.label, e.value)
    }

    @Subscribe
    internal fun onEvent(e: TokenFallback) {
        view?.showError(e.token, e.fallbackMethod)
    }

    @Subscribe
    fun onEvent(e: DoLogin.LoginEvent) {
        view?.hideLoading()
        if (e.message != null) {
            view?.showBanner(e.message)
        } else {
            view?.onBack()
            // After a login with no message, any next step other than DefaultEvent has its state
            // store posted as a sticky event, so a subscriber that registers later still receives
            // it.
            if (this.nextStep !is DefaultEvent) {
                val viewState = view?.getStateStore(nextStep)
                bus.postSticky(viewState)
            }
            view?.onRetry()
        }
    }

    @Subscribe
    internal fun onEvent(e: IntHolder) {
        view?.hideLoading()
    }
}
