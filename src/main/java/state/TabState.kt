package state

import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs.Tab.LOGIN
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs.Tab.SIGNUP

/**
 * What the authentication screen's selected tab shows: the web login ([Empty]), the native login
 * with a code or link it was opened with ([Success]), or sign-up ([Idle]).
 */
sealed class TabState(val type: AuthenticationTabs.Tab) {
    object Empty : TabState(LOGIN)

    class Success(val code: String?, val username: String?, val weblink: Idle?) : TabState(LOGIN)

    object Idle : TabState(SIGNUP)
}
