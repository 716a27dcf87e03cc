package app.registration.phone

import com.evdavio.core.bus.Bus
import app.coroutines2.BasePresenter
import app.account.twofactor.TotpSetupListener
import javax.inject.Inject

/**
 * Only holds the injected bus. All behaviour comes from BasePresenter.
 */
class EventBusPresenter @Inject constructor(
    private val bus: Bus
) : BasePresenter<TotpSetupListener>()
