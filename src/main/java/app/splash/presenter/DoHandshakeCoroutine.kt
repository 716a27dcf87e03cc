package app.splash.presenter

import android.os.Build
import com.evdavio.feature.splash.domain.repository.HandshakeResult

/**
 * The handshake step of SplashPresenter's start-up: an offered newer release stops the flow at the
 * update dialog (the view resumes it through proceed), otherwise the start-up data is fetched. A
 * failed handshake ends the loading with the try-again state.
 */
class DoHandshakeCoroutine(private val outerClass: SplashPresenter) {

    suspend operator fun invoke(): Unit = with(outerClass) {
        when (val result = doHandshakeUseCase(appState.applicationId, appState.versionCode)) {
            is HandshakeResult.Success -> {
                val details = result.handshakeDetails
                appState.splashState.upgrade = details.upgrade
                appState.splashState.configuration = details.configuration
                val upgrade = details.upgrade
                if (upgrade != null && upgrade.versionCode > appState.versionCode) {
                    appUpdateManager?.let {
                        it.url = upgrade.url
                        it.fileName = upgrade.url.substringAfterLast('/')
                    }
                    val compatible = upgrade.minSdkVersion?.let { Build.VERSION.SDK_INT >= it } ?: true
                    view?.updateHandshake(upgrade, upgrade.mandatory, compatible)
                } else {
                    proceed()
                }
            }

            is HandshakeResult.Failure -> finishLoading()
        }
    }
}
