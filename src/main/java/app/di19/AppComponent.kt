package app.di19

import android.content.Context
import app.callbacks9.MediaCallbacks
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.features.ComparableVersion
import enhanced.outcomes.OutcomeEnhancer
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import providers3.AppDownloader
import retrofit2.Retrofit

/**
 * Read-only view of the application-wide dependencies that other components read from. The
 * property names do not always match their types, so go by the declared type when choosing which
 * one to use.
 */
interface AppComponent {

        val context: Context

        val appState: AppState

        val retrofit: Retrofit

        val localStorage: KeyValueStore

        val rateTheAppController: RateTheAppController

        val preferences: FeatureFlagSource

        val localStore: FeatureFlagTarget

        val accountManagerProxy: AccountManagerProxy

        val mibeTra: MibeTra

        val featureFlags: FeatureFlag

        val networkMonitor: MediaCallbacks

        val cacheService: SecureStorage

        val sessionTracker: AppDownloader

        val comparableVersion: ComparableVersion

        val platformService: AnalyticsTracker

        val ctaRouter: OutcomeEnhancer
}
