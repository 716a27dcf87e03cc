package app.splash.presenter

import app.result.ApiResult2
import splash.usecases.FetchSiteOptionsUseCase

/**
 * Site options close the start-up: once they are stored the licence is fetched and the splash
 * finishes; a 451 answer shows the forbidden-location state, any other failure the try-again state.
 */
class FetchSiteOptionsCoroutine(private val outerClass: SplashPresenter) {

    suspend operator fun invoke() = with(outerClass) {
        when (val result = fetchSiteOptionsUseCase.fetch()) {
            is ApiResult2.Success -> getLicenceAndFinish(accountManager.getCurrentState().settings.hasToken)
            is ApiResult2.Failure ->
                if (result.error == FetchSiteOptionsUseCase.UserInForbiddenLocationError) {
                    notifyForbiddenLocation()
                } else {
                    finishLoading()
                }
        }
    }
}
