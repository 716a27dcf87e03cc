/*
 * Fetches the footer for a licence through FooterApi and maps each nullable response field to a
 * FooterModel, using empty strings, zero and empty lists as defaults. The last successful result
 * is kept in cache together with its licence. A failure is logged as a non-fatal analytics event
 * and yields a default FooterModel, leaving the cache as it was.
 */
package footer

import app.analytics.AnalyticsEvents
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.footer.domain.api.FooterApi
import footer.model.FooterLink
import footer.model.FooterModel
import footer.model.PartnerLogo
import footer.model.SponsorLogo

class FooterRepository(
    private val footerApi: FooterApi,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Only this class can set it, and it holds the licence with the model so a reader can tell
     * which licence it belongs to.
     */
    var cache: CachedFooterModel? = null
        private set

    internal suspend fun getFooterFromApi(licence: String): FooterModel {
        // API errors become exceptions inside the Result, so onFailure receives them. A logo with
        // only href set maps to SponsorLogo(href, "", "", 0).
        return makeRequest { footerApi.getFooter(licence) }
            .foldApiErrorToApiException()
            .map { it.result }
            .fold(
                onSuccess = { result ->
                    FooterModel(
                        result.snippet ?: "",
                        result.partnerLogos?.map { logo ->
                            PartnerLogo(logo.image ?: "", logo.url ?: "")
                        } ?: emptyList(),
                        result.footerLinks?.map { link ->
                            FooterLink(link.title ?: "", link.slug ?: "")
                        } ?: emptyList(),
                        result.footerLogos?.map { logo ->
                            SponsorLogo(
                                logo.href ?: "",
                                logo.icon?.url ?: "",
                                logo.tag ?: "",
                                logo.icon?.height ?: 0
                            )
                        } ?: emptyList(),
                    ).also {
                        // Only successful responses are cached
                        cache = CachedFooterModel(licence, it)
                    }
                },
                onFailure = { exception ->
                    AnalyticsEvents.logNonFatal(
                        message = exception.message ?: "FooterRepository exception",
                        throwable = exception
                    )
                    FooterModel()
                }
            )
    }

    /**
     * Pairs a footer with the licence it was fetched for.
     */
    data class CachedFooterModel(val licence: String, val footerModel: FooterModel)
}
