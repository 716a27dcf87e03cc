package app.splash.presenter

import app.core.factory.Logger2
import features.flags.FetchResult

/** Refreshes the feature flippers after the site settings; a failure keeps the current ones. */
class GetFeaturesCoroutine(private val outerClass: SplashPresenter) {

    suspend operator fun invoke() {
        val result = outerClass.getFeaturesUseCase()
        if (result is FetchResult.Failure) {
            Logger2.AppLogger.d("Couldn't get features: ${result.error}")
        }
    }
}
