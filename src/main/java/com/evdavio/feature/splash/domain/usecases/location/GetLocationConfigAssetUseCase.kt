/*
 * Produces the LocationConfig by calling readLocationConfig inside withContext, so the read runs
 * on whichever dispatcher is injected rather than on the caller's.
 */
package com.evdavio.feature.splash.domain.usecases.location

import com.evdavio.feature.splash.domain.models.location.LocationConfig
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import location.verification.AppComponents

class GetLocationConfigAssetUseCase @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val assetReader: AppComponents,
) {
    /** Reads the bundled location config off the main thread. */
    suspend fun launch(): LocationConfig = withContext(dispatcher) { readLocationConfig() }
}
