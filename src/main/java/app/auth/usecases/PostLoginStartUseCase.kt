/*
 * Starts a login by passing credentials, client, language, authorization code, device key and
 * tracking data to the repository, then sorts the response into success, two-factor or failure.
 */
package app.auth.usecases

import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import javax.inject.Inject

class PostLoginStartUseCase @Inject constructor(
    private val repository: PostLoginStartRepository,
) {

    suspend operator fun invoke(
        username: String,
        password: String,
        clientId: String,
        language: String,
        authorizationCode: String,
        deviceKey: String,
        trackingModel: TrackingModel,
    ): PostLoginStartResult =
        repository
            .loginStart(username, password, clientId, language, authorizationCode, deviceKey, trackingModel)
            .fold(
                { loginStart ->
                    if (!loginStart.need2fa) {
                        // When no second factor is needed, only the operation token is passed on.
                        PostLoginStartResult.Success(loginStart.authOperationToken)
                    } else {
                        // The first listed method becomes the primary one, so a 2FA response needs
                        // at least one method or index 0 throws.
                        PostLoginStartResult.TwoFactor(
                            authOperationToken = loginStart.authOperationToken,
                            method = loginStart.available2faMethods[0],
                            fallbackMethod = if (loginStart.available2faMethods.count() == 2) {
                                // A fallback is set only when exactly two methods are listed; one
                                // method, or three or more, gives null.
                                loginStart.available2faMethods[1]
                            } else {
                                null
                            },
                        )
                    }
                },
                {
                    // Repository errors pass through unchanged.
                    PostLoginStartResult.Failure(it)
                })
}
