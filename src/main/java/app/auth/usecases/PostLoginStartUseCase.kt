package app.auth.usecases

import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import javax.inject.Inject

class PostLoginStartUseCase @Inject constructor(
    private val repository: PostLoginStartRepository,
) {

    suspend operator fun invoke(
        userName: String,
        password: String,
        recaptchaToken: String,
        mobileNumber: String,
        areaCode: String,
        email: String,
        trackingDetails: TrackingModel,
    ): PostLoginStartResult =
        repository
            .loginStart(
                userName = userName,
                password = password,
                recaptchaToken = recaptchaToken,
                mobileNumber = mobileNumber,
                areaCode = areaCode,
                email = email,
                trackingDetails = trackingDetails,
            )
            .fold(
                { loginStart ->
                    if (!loginStart.need2fa) {
                        PostLoginStartResult.Success(loginStart.authOperationToken)
                    } else {
                        // This branch needs at least one 2FA method, because index 0 is read
                        // without a check.
                        PostLoginStartResult.TwoFactor(
                            authOperationToken = loginStart.authOperationToken,
                            method = loginStart.available2faMethods[0],
                            fallbackMethod = if (loginStart.available2faMethods.count() == 2) {
                                loginStart.available2faMethods[1]
                            } else {
                                null
                            },
                        )
                    }
                },
                {
                    PostLoginStartResult.Failure(it)
                })
}
