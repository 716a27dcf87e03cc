/*
 * Fetches site options and, on success, stores the forgot-password URL, help email and CDN domain
 * in key-value storage. On failure it tells a location block apart from every other error.
 */
package splash.usecases

import app.result.ApiResult2 as ApiResult
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.core.api.extensions.ApiResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class FetchSiteOptionsUseCase @Inject constructor(
    private val service: SiteOptionsApiService,
    private val storage: KeyValueStore,
) {

    sealed interface SiteOptionsError

    data object UserInForbiddenLocationError : SiteOptionsError

    data object PlainDomainError : SiteOptionsError

    suspend fun fetch(): ApiResult<Unit, SiteOptionsError?> {
        // A null body from getSiteOptions throws inside the requestResult block.
        val siteOptionsResponse = requestResult { service.getSiteOptions()!! }

        return when (siteOptionsResponse) {
            is ApiResponse.Success -> {

                // Plain concatenation with no separator added; a base of "base" and a path of
                // "/forgot" give "base/forgot".
                val forgetUrl = "${siteOptionsResponse.success.desktopUrl}${siteOptionsResponse.success.forgotPasswordPath}"
                storage.putString(
                    "forgotPasswordUrl",
                    forgetUrl
                )

                val helpEmail = siteOptionsResponse.success.helpEmail
                storage.putString("helpEmail", helpEmail)

                storage.putString("CDN_DOMAIN_PREF_KEY", siteOptionsResponse.success.cdnDomain)

                ApiResult.Success(Unit)
            }

            is ApiResponse.Failure -> {

                // HTTP 451: the site is unavailable in the user's location
                val isForbiddenError: Boolean = (siteOptionsResponse.error as? ErrorResponse.Api)?.status?.errorCode == 451 ||
                        (siteOptionsResponse.error as? ErrorResponse.HttpException)?.status?.errorCode == 451

                // A 451 status on either an Api or an HttpException error becomes
                // UserInForbiddenLocationError. Every other status or error kind becomes
                // PlainDomainError.
                val error: SiteOptionsError =
                    if (isForbiddenError) UserInForbiddenLocationError
                    else PlainDomainError

                // The signature allows a null error, but this path always supplies one.
                ApiResult.Failure(error)
            }

        }
    }
}
