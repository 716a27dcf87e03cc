/*
 * Fetches feature flags. On success it either fetches the licence or posts loginEvent directly,
 * depending on a flag.
 */
package account.registration.api

import com.evdavio.feature.auth.domain.interactors.DoLogin
import features.flags.FetchResult
import kotlinx.coroutines.launch

suspend fun DoLogin.getFeaturesContinuation() {

    val result = getFeaturesUseCase.invoke()

    // A failure still posts loginEvent, so a flag fetch error does not hold back login completion.
    when (result) {
        is FetchResult.Failure -> eventBus.post(loginEvent)
        FetchResult.Success -> {
            if(featureFlag.isEnabled("AD_8582_SCM_LICENCE")) {
                // Get Licence
                coroutineScope.launch { getLicenceContinuation() }
            }else{
                eventBus.post(loginEvent)
            }
        }
    }
}
