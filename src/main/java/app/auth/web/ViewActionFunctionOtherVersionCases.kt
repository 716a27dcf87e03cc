// Another version's logout (LogoutAction with a session cleaner and personal stakes; this version logs out through
// account.myaccount.usecase.LogOutUseCase) merged by R8 into ViewActionFunction; nothing in the program creates this kind (6).
package app.auth.web

import account.auth.LogoutAction
import retrofit2.Response

internal fun otherVersionCase(b1: Any, p1: Any?, kind: Int): Any? {
        return when (kind) {
            6 -> {
                val response = p1 as Response<*>
                val logoutAction = b1 as LogoutAction
                val sessionCleaner = logoutAction.sessionCleaner
                // All locally held session data, including the "PUSHY" entry, is cleared before
                // the personal-stakes request is built.
                sessionCleaner.secureLocalStorage.clear()
                sessionCleaner.sessionStore.clear()
                val localStorage = sessionCleaner.localStorage
                localStorage.clearUserData()
                localStorage.remove("PUSHY")
                sessionCleaner.trackData.clear()
                val username = logoutAction.accountManager.getLastAuthentication().user.username
                val personalStakes = logoutAction.accountApiService.getPersonalStakes(username)
                // The result emits whatever onPersonalStakesLoaded yields for the logout response
                // together with the stakes response.
                personalStakes.flatMap { stakesResponse ->
                    logoutAction.onPersonalStakesLoaded(response, stakesResponse)
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
