/*
 * Loads the site settings through the presenter's use case and applies them to the presenter's
 * local storage and AppState. A model in a successful response rewrites the three
 * chat-availability flags, copies the global, search and event options into AppState, and then
 * launches the feature coroutine. An empty model or an unexpected error clears those flags and
 * ends the splash loading. All state touched here belongs to the SplashPresenter passed in.
 */
package app.splash.presenter

import app.core.factory.Logger2
import format.ExceptionFormatter
import app.coroutines2.getOrCreateScope
import com.evdavio.core.api.ApiStatusException
import kotlinx.coroutines.launch
import sitesettings.SiteOptionsRepository

class SiteSettingsFetcher(private val outerClass: SplashPresenter) {

    suspend fun fetch() {
        val fetcher =
            outerClass.getSiteSettingsUseCase.repository.getSiteSettings(outerClass.getSiteSettingsUseCase.mibeTra)
        with(outerClass) {
            when (fetcher) {
                is SiteOptionsRepository.SiteSettingsResult.Success -> {
                    // The elvis fallback runs when model is null. It would also run if this block
                    // ended in null, but it ends in launch, which returns a Job.
                    fetcher.model?.run {
                        // Clearing all three keys before writing means a location missing from
                        // liveChatSettings leaves no stale flag. For example, a list holding only
                        // Cashier with enabled true stores chatSettingsCashier true and leaves the
                        // other two keys absent. Unknown locations are ignored, and a repeated
                        // location keeps its last value.
                        localStorage.removeNow("chatSettingsCashier")
                        localStorage.removeNow("chatSettingsRegistration")
                        localStorage.removeNow("chatSettingsPasswordReset")
                        liveChatSettings?.forEach { model ->
                            when (model.location) {
                                "Cashier" -> localStorage.putBoolean("chatSettingsCashier", model.enabled)
                                "Registration" -> localStorage.putBoolean("chatSettingsRegistration", model.enabled)
                                "Password Reset" -> localStorage.putBoolean("chatSettingsPasswordReset", model.enabled)
                            }
                        }

                        // Each global field is copied only when non-null, so a missing field keeps
                        // the AppState value it had before.
                        global?.run {
                            hasCasino?.let { appState.hasCasino = it }
                            hasVelderio?.let { appState.hasVelderio = it }
                            homeProduct?.let { appState.homeProduct = it }
                            kycLoginStrategies?.let { appState.kycLoginStrategies = it }
                            showKycBanner?.let { appState.showKycBanner = it }
                        }
                        searchSettings?.run {
                            // Unlike the global fields, a present searchSettings with null
                            // searchTypes resets the list to empty. A null searchSettings leaves
                            // the list unchanged.
                            appState.searchTypes = searchTypes ?: emptyList()
                        }
                        event?.let { appState.useAmericanFormat = it.useAmericanFormat }
                        getOrCreateScope().launch {
                            GetFeaturesCoroutine(this@with).invoke()
                        }
                    } ?: run {
                        Logger2.AppLogger.run {
                            d("Couldn't get site settings: ${IllegalStateException("The response is empty, didn't receive any site settings.")}")
                        }
                        localStorage.removeNow("chatSettingsCashier")
                        localStorage.removeNow("chatSettingsRegistration")
                        localStorage.removeNow("chatSettingsPasswordReset")
                        finishLoading()
                    }

                }

                is SiteOptionsRepository.SiteSettingsResult.Failure -> {
                    // An ApiException shows the forbidden-location screen without finishing
                    // loading. An ApiStatusException finishes loading but keeps the stored chat
                    // flags. Any other error is logged, clears the flags and finishes loading.
                    if (fetcher.error is SiteOptionsRepository.ApiException) {
                        notifyForbiddenLocation()
                    } else if (fetcher.error is ApiStatusException) {
                        finishLoading()
                    } else {
                        Logger2.AppLogger.run {
                            d(ExceptionFormatter.format(Exception(fetcher.error), "Couldn't get site settings: "))
                        }
                        localStorage.removeNow("chatSettingsCashier")
                        localStorage.removeNow("chatSettingsRegistration")
                        localStorage.removeNow("chatSettingsPasswordReset")
                        finishLoading()
                    }
                }
            }
        }
    }
}
