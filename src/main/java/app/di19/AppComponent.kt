/*
 * Declares one accessor for each shared dependency: the Android context, app state, Retrofit
 * client, key-value and secure storage, the feature-flag source and target, and several feature
 * controllers. Code that holds an AppComponent can get each of these without building it. The
 * interface only sets the contract; whatever implements it decides how each instance is made and
 * whether repeated calls return the same object.
 */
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

interface AppComponent {

        fun getContext(): Context

        fun getAppState(): AppState

        fun getRetrofit(): Retrofit

        fun getLocalStorage(): KeyValueStore

        fun getRateTheAppController(): RateTheAppController

        fun getPreferences(): FeatureFlagSource

        fun getLocalStore(): FeatureFlagTarget

        fun getAccountManagerProxy(): AccountManagerProxy

        fun getMibeTra(): MibeTra

        fun getFeatureFlags(): FeatureFlag

        /**
         * The return type, not the accessor name, tells what is handed out: a MediaCallbacks here,
         * just as getSessionTracker yields an AppDownloader and getPlatformService an
         * AnalyticsTracker.
         */
        fun getNetworkMonitor(): MediaCallbacks

        fun getCacheService(): SecureStorage

        fun getSessionTracker(): AppDownloader

        fun getComparableVersion(): ComparableVersion

        fun getPlatformService(): AnalyticsTracker

        fun getCtaRouter(): OutcomeEnhancer
}
