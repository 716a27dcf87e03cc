/*
 * Resolves a licence id for the caller's login state by fetching it through LicenceService and
 * keeping the last successful answer in memory. getLicenceId serves from that cache and otherwise
 * calls getLicenceIdFromApi, which refreshes the cache, logs failures and returns a fixed fallback
 * when no id is fetched.
 */
package com.evdavio.feature.auth.domain.data.repository

import app.analytics.logFailureAsNonFatal
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.service.LicenceService
import javax.inject.Inject

class LicenceRepository @Inject constructor(
    private val service: LicenceService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    private var cachedLicenceModel: CachedLicenceModel? = null

    suspend fun getLicenceId(isUserLoggedIn: Boolean): String {
        // Copying the mutable property into a local lets the null checks below smart-cast it.
        val cache = cachedLicenceModel
        return when {
            cache == null || cache.isUserLoggedIn != isUserLoggedIn || cache.licenceId.isNullOrEmpty() -> getLicenceIdFromApi(isUserLoggedIn)
            else -> cache.licenceId
        }
    }

    suspend fun getLicenceIdFromApi(isUserLoggedIn: Boolean): String {
        val result = makeRequest {
            if (isUserLoggedIn) service.getLicenceForLoggedInUsers() else service.getLicenceForLoggedOutUsers()
        }.map { response -> response.result?.licenceId }

        if (result.isSuccess) {
            // A successful response without a licence id is cached as null, so getLicenceId still
            // refetches on the next call.
            cachedLicenceModel = CachedLicenceModel(isUserLoggedIn, result.getOrNull())
        }
        result.logFailureAsNonFatal()
        // Fallback licence id when none could be fetched
        return result.getOrNull() ?: "6"
    }

    data class CachedLicenceModel(val isUserLoggedIn: Boolean, val licenceId: String?)
}
