package app.splash.presenter

import android.os.Build
import account.registration.api.LicenceRepositoryHolder
import app.analytics.LimitAnalytics
import app.auth.usecases.DoAutoLoginUseCase
import app.coroutines2.BasePresenter
import app.coroutines2.presenterScope
import app.presentation2.MibeTraUseCase
import app.velderio.ui.VelderioScreen
import app.storage.JalvedorAnalyticsEvent
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.Config
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.evdavio.feature.splash.domain.usecases.GetDnsUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetUserLocationResolutionUseCase
import features.flags.GetFeaturesUseCase
import kotlinx.coroutines.launch
import providers3.AppDownloader
import security.RootStatus
import splash.usecases.DoHandshakeUseCase
import splash.usecases.FetchSiteOptionsUseCase
import splash.usecases.GetAmbassadorUseCase
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    val accountManager: AccountManagerProxy,
    val doAutoLoginUseCase: DoAutoLoginUseCase,
    val doHandshakeUseCase: DoHandshakeUseCase,
    val getDnsUseCase: GetDnsUseCase,
    val getUserLocationResolution: GetUserLocationResolutionUseCase,
    val fetchSiteOptionsUseCase: FetchSiteOptionsUseCase,
    val getSiteSettingsUseCase: MibeTraUseCase,
    val appState: AppState,
    val localStorage: KeyValueStore,
    val secureLocalStorage: SecureStorage,
    val rateTheAppController: RateTheAppController,
    val rootDetection: RootStatus,
    val getAmbassadorUseCase: GetAmbassadorUseCase,
    val getLicenceUseCase: LicenceRepositoryHolder,
    val getFeaturesUseCase: GetFeaturesUseCase,
    val featureFlag: FeatureFlag,
) : BasePresenter<VelderioScreen>() {

    var splashJob: AppDownloader? = null

    /**
     * Stores a non-empty cdnUrl, then runs the DNS lookup in the background. An empty cdnUrl falls
     * back to the stored value only when neverEmptyDevice is set. Returns true once the lookup is
     * launched, not when it finishes.
     */
    fun updateCdnUrl(neverEmptyDevice: Boolean = false, cdnUrl: String = ""): Boolean {
        if (cdnUrl.isNotEmpty() || neverEmptyDevice) {
            if (cdnUrl.isNotEmpty()) {
                localStorage.putString("PREFERENCE_KEY_CDN_URL", cdnUrl)
            }
            val savedCdnUrl = cdnUrl.ifEmpty { localStorage.getStringOrEmpty("PREFERENCE_KEY_CDN_URL") }
            presenterScope.launch {
                getDnsUseCase(savedCdnUrl)
            }
            return true
        }
        return false
    }

    fun notifyForbiddenLocation() {
        LimitAnalytics.firebaseAnalytics.a(null, "forbidden_location")
        view?.setTabPosition(UserLocationResolution.FORBIDDEN.ordinal)
    }

    /**
     * The licence header update runs in the background and is not awaited, so handShakeDone
     * becomes true before the header is set.
     */
    fun getLicenceAndFinish(neverEmptyDevice: Boolean) {
        if (featureFlag.isEnabled("AD_8582_SCM_LICENCE")) {
            presenterScope.launch {
                val id= getLicenceUseCase.repository.getLicenceId(neverEmptyDevice)
                Config.updateLicenceIdHeader(id)
            }
        }
        appState.handShakeDone = true
        if (accountManager.getCurrentState().loggedIn.isLoggedIn()) {
            view?.dismissDialog()
            view?.clearSelection()
            rateTheAppController.onEvent(JalvedorAnalyticsEvent.USER_SESSION_START)
        }

        // API 33 and above only hide the loading indicator. Older versions show the empty state
        // and then the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            view?.hideLoading()
        else {
            view?.showEmptyState()
            view?.showContent()
        }
    }

    /**
     * The three fetches run concurrently, with no ordering between them.
     */
    fun fetchStartupData() {
        // Attempt to fetch site settings and site options
        presenterScope.launch {
            SiteSettingsFetcher(this@SplashPresenter).fetch()
        }
        presenterScope.launch {
            FetchSiteOptionsCoroutine(this@SplashPresenter).invoke()
        }
        presenterScope.launch {
            FetchAmbassadorCoroutine(this@SplashPresenter).invoke()
        }
    }

    fun proceedWithLocation() {
        // Guard for the view!! below. A detached presenter does nothing and leaves
        // userLocationAllowed unchanged.
        if (!isAttached()) return
        appState.userLocationAllowed = true
        view!!.showProgress()
        presenterScope.launch {
            DoHandshakeCoroutine(this@SplashPresenter).invoke()
        }
    }

    fun retryLocationActions() {
        presenterScope.launch {
            // The resolution is requested twice. The TIMEOUT branch positions the tab with this
            // first result, not the one being matched.
            val initialLocationResolution = getUserLocationResolution()
            when (getUserLocationResolution()) {
                UserLocationResolution.ALLOWED -> {
                    proceedWithLocation()
                }

                UserLocationResolution.FORBIDDEN -> {
                    notifyForbiddenLocation()
                }

                UserLocationResolution.PERMISSIONS_MISSING -> {
                    view?.showError()
                }

                UserLocationResolution.TIMEOUT -> {
                    view?.setTabPosition(initialLocationResolution.ordinal)
                }
            }
        }
    }

    /**
     * Clearing loading lets a later start() run the location flow again.
     */
    fun finishLoading() {
        appState.splashState.apply {
            loading = false
        }
        view?.hideContent()
    }

    fun start() {
        presenterScope.launch {
            // A compromised device skips the location and handshake flow entirely.
            if (rootDetection.deviceCompromised()) {
                view!!.refreshOdds()
            } else if (isAttached() && !appState.splashState.loading) {
                appState.splashState.apply {
                    loading = true
                }
                if (!appState.userLocationAllowed) {
                    retryLocationActions()
                } else {
                    proceedWithLocation()
                }
            }
        }
    }
}
