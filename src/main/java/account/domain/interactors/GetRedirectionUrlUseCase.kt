/*
 * Resolves a redirection URL through the redirect service and wraps the response in an app result.
 */
package account.domain.interactors

import app.result.fromApiResponse
import com.evdavio.apiclient.data.services.redirect.RedirectService
import com.evdavio.core.api.extensions.request
import javax.inject.Inject

class GetRedirectionUrlUseCase @Inject constructor(
    private val service: RedirectService,
) {
    suspend operator fun invoke(url: String) =
        fromApiResponse(
            request { service.getRedirectionUrl(url) },
        ) {
            // The payload is returned as is.
            it
        }
}
