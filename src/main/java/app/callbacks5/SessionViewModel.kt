package app.callbacks5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.auth.LogoutAction
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag

/**
 * PIN setup (PinSetupParentFragment with its two PinSetupFragment steps): four digits are entered, then
 * entered again; when both match the PIN is kept in [secureLocalStorage] for the account, otherwise both
 * entries are cleared and the first step comes back.
 */
class SessionViewModel(
    val accountManager: AccountManagerProxy,
    val featureFlag: FeatureFlag,
    val logoutAction: LogoutAction,
    val localStorage: KeyValueStore,
    val secureLocalStorage: SecureStorage,
) : ViewModel() {
    /** The digits of the first entry. */
    val emailState = MutableLiveData("")
    /** The digits of the confirming entry. */
    val errorState = MutableLiveData("")
    /** True while the confirming entry is being typed. */
    val loggedInState = MutableLiveData(false)
    val emailLiveData get() = emailState
    val errorLiveData get() = errorState
    /** The first entry is complete: the confirming step is shown. */
    val loggedInLiveData = MutableLiveData<Unit>()
    /** The entries did not match: the first step is shown again. */
    val loginEvents = MutableLiveData<Unit>()
    /** The setup ends without a PIN (skipped or logged out). */
    val logoutEvents = MutableLiveData<Unit>()
    /** True once the PIN is kept (a set-up that is not the opt-in's: it closes at once). */
    val signedInLiveData = MutableLiveData<Boolean>()
    /** The opt-in's PIN is kept: biometrics are offered before the set-up closes. */
    val biometricsOffer = MutableLiveData<Unit>()
    val signedInState = MutableLiveData<Boolean>()
    /** Set for the opt-in's (initial) PIN setup, which offers biometrics once the PIN is kept. */
    var isBusy = false
    var pendingToken: String? = null

    fun onDigitClicked(digit: String) {
        val confirming = loggedInState.value == true
        val entry = if (confirming) errorState else emailState
        val current = entry.value ?: ""
        if (current.length >= PIN_LENGTH) return
        val pin = current + digit
        entry.value = pin
        if (pin.length < PIN_LENGTH) return
        if (!confirming) {
            pendingToken = pin
            loggedInState.value = true
            loggedInLiveData.value = Unit
        } else if (pendingToken == pin) {
            secureLocalStorage.pin = pin
            secureLocalStorage.retryCount = AccountStateViewModel.MAX_TRIES
            localStorage.putString("USER_ID_FOR_PIN_SETUP", accountManager.getCurrentState().accountInfo.id)
            if (isBusy) biometricsOffer.value = Unit else signedInLiveData.value = true
        } else {
            pendingToken = null
            loggedInState.value = false
            errorState.value = ""
            emailState.value = ""
            loginEvents.value = Unit
        }
    }

    /** Removes the last digit of the entry being typed. */
    fun onDeleteClicked() {
        val entry = if (loggedInState.value == true) errorState else emailState
        val value = entry.value ?: ""
        if (value.isNotEmpty()) entry.value = value.dropLast(1)
    }

    fun skip() {
        logoutEvents.value = Unit
    }

    fun logout() {
        secureLocalStorage.clearSecrets()
        accountManager.signOut()
        logoutEvents.value = Unit
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
