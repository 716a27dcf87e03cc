package app.splash.presenter

import app.result.ApiResult2
import models.AmbassadorUiModel

/** Keeps the brand ambassador in the app state; without one the previous value stays. */
class FetchAmbassadorCoroutine(private val outerClass: SplashPresenter) {

    suspend operator fun invoke() = with(outerClass) {
        val result = getAmbassadorUseCase.fetch()
        if (result is ApiResult2.Success) {
            appState.ambassador = result.success.let { AmbassadorUiModel(it.name, it.path) }
        }
    }
}
