package app.registration.phone

import com.evdavio.core.bus.Bus
import app.coroutines2.BasePresenter
import app.account.twofactor.TotpSetupListener
import javax.inject.Inject

/**
 * Only holds the injected bus (the opt-in click posts on it). All behaviour comes from BasePresenter.
 */
class EventBusPresenter @Inject constructor(
    val bus: Bus
) : BasePresenter<TotpSetupListener>()
