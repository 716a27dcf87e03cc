/*
 * Maps the location permission check to a UserLocationResolution, turning specific exceptions into
 * distinct outcomes instead of letting them propagate.
 */
package com.evdavio.feature.splash.domain.usecases.location

import app.analytics.AnalyticsEvents
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import app.core.factory.Logger2

class GetUserLocationResolutionUseCase @Inject constructor(
    private val isUserLocationAllowed: IsUserLocationAllowedUseCase
) {

    suspend operator fun invoke(): UserLocationResolution {
        return try {
            if (isUserLocationAllowed.isUserLocationAllowed()) {
                UserLocationResolution.ALLOWED
            } else {
                UserLocationResolution.FORBIDDEN
            }
        } catch (e: SecurityException){
            // A SecurityException from the check means runtime permissions are missing; its
            // message is logged only when it is non-null.
            e.message?.let { Logger2.error(it) }
            UserLocationResolution.PERMISSIONS_MISSING
        } catch (e: TimeoutCancellationException){
            e.message?.let { Logger2.error(it) }
            UserLocationResolution.TIMEOUT
        } catch (e: UnsupportedOperationException){
            // Unsupported operations are reported as a non-fatal analytics event and treated the
            // same as a refused location.
            AnalyticsEvents.logNonFatal(e.message.orEmpty(), e)
            UserLocationResolution.FORBIDDEN
        }

    }

}
