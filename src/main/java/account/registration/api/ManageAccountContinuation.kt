/*
 * Post-login step that fetches the user's personal stakes.
 */
package account.registration.api

import com.evdavio.feature.auth.domain.interactors.DoLogin

suspend fun DoLogin.manageAccountContinuation() {
    fetchPersonalStakes.invoke()
}
