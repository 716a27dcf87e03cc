package app.callbacks5

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage2.SecureStorage
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy

/**
 * The PIN lock (PinBlockFragment): the kept session is unlocked with the PIN stored in [secureStorage].
 * Each wrong PIN uses up one of the tries kept in [SecureStorage.retryCount]; when none is left the
 * session is ended and the PIN dropped, so the user has to log in again.
 */
class AccountStateViewModel(
    private val context: Context,
    private val accountManager: AccountManagerProxy,
    private val secureStorage: SecureStorage,
) : ViewModel() {
    val email = MutableLiveData<String>(accountManager.getCurrentState().accountInfo.email)
    val logoutEvent = app.compat.SingleLiveEvent<Unit>()
    val navigateEvent = MutableLiveData<Unit>()
    val retryCount = MutableLiveData<Int?>(secureStorage.retryCount)
    val errorEvent = MutableLiveData<String>()
    val loggedIn = MutableLiveData<Boolean>()
    /** Set before loggedIn is posted false by the logout action, so its observers tell logout from a failed unlock. */
    var isLoggingOut = false

    private var entered = ""

    fun onDigitClicked(digit: String) {
        if (entered.length >= PIN_LENGTH) return
        entered += digit
        if (entered.length == PIN_LENGTH) {
            val pin = entered
            entered = ""
            check(pin)
        }
    }

    fun onDeleteClicked() {
        entered = entered.dropLast(1)
    }

    private fun check(pin: String) {
        if (pin == secureStorage.pin) {
            secureStorage.retryCount = MAX_TRIES
            retryCount.value = MAX_TRIES
            navigateEvent.value = Unit
            return
        }
        val left = secureStorage.retryCount - 1
        if (left <= 0) {
            logout()
        } else {
            secureStorage.retryCount = left
            retryCount.value = left
            errorEvent.value = context.getString(R.string.pin_wrong_tries_left, left)
        }
    }

    /** Ends the session and drops the PIN with it. */
    fun logout() {
        secureStorage.clearSecrets()
        accountManager.signOut()
        logoutEvent.value = Unit
    }

    /** True when there is nothing to unlock: no session is kept, or no PIN is set for it. */
    fun updateIsLoggedInState(context: Context) {
        loggedIn.value = !accountManager.getCurrentState().settings.hasToken || secureStorage.pin == null
    }

    companion object {
        const val PIN_LENGTH = 4
        const val MAX_TRIES = app.storage2.SecurePreferencesStore.MAX_PIN_TRIES
    }
}
