/*
 * The view model subscribes to the account state as soon as it is built and stops when it is
 * cleared. It turns login changes into one session-details call each and exposes the answer as
 * three LiveData values for the fragment.
 */
package sessioninfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.services.account.SessionDetails
import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The signed-in session's login time and duration (2022/account/session-details), asked at each login; hidden when
 * there is none.
 */
class SessionInfoViewModel(
    private val service: SessionDetails,
    private val accounts: AccountManagerProxy = AccountManagerProxy.getInstance(),
) : ViewModel() {
    private val _lastLogin = MutableLiveData<String>()
    private val _sessionDuration = MutableLiveData<String>()
    /**
     * Starts false, so the section stays hidden until an answer succeeds.
     */
    private val _isVisible = MutableLiveData(false)

    val lastLogin: LiveData<String> = _lastLogin
    val sessionDuration: LiveData<String> = _sessionDuration
    val isVisible: LiveData<Boolean> = _isVisible

    init {
        viewModelScope.launch {
            // Only a change of login state reaches the collector, not every account update.
            // collectLatest cancels a call still running when the state flips again, so a late
            // answer cannot show a logged-out session.
            accounts.stateFlow.map { it.settings.isLoggedIn() }.distinctUntilChanged().collectLatest { loggedIn ->
                val info = if (!loggedIn) null else runCatching { service.getSessionDetails() }.getOrNull()
                    ?.takeIf { it.status?.isSuccess == true }?.result
                // A failure, an unsuccessful status or a logout sets no text and keeps the old
                // values.
                if (info != null) {
                    _lastLogin.value = info.lastLogin
                    _sessionDuration.value = info.sessionDuration
                }
                // Set after the texts, so the section shows with fresh values.
                _isVisible.value = info != null
            }
        }
    }
}
