package app.callbacks5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cta3.AccountCta
import app.storage2.KeyValueStore
import app.storage2.SecureStorage

/**
 * The call to action that opened the PIN lock (PinBlockFragment); its answer comes as a log-out or a
 * log-in event.
 */
class StorageViewModel(
    private val secureStorage: SecureStorage,
    private val settings: KeyValueStore,
) : ViewModel() {
    val logoutEvents = MutableLiveData<Unit>()
    val loginEvents = MutableLiveData<Unit>()
    var cta: AccountCta.CtaBlocked? = null
        private set

    fun setCtaEvent(cta: AccountCta.CtaBlocked) {
        this.cta = cta
    }
}
