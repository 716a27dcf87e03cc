/*
 * Exposes app-wide objects through getters: the context, event bus, Retrofit client, storage,
 * feature flags, analytics, account and API services. It declares no wiring itself. Whatever
 * implements it decides which instance each getter returns and whether repeated calls share one.
 */
package app.di22

import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget

import android.content.Context

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.util.helpers.AcquisitionImageHelper
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService

import account.registration.api.StringTransformer

import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import app.network.connectivity.ConnectivityObserver
import app.chat.ChatServiceSelector
import app.factory.PushManager
import toast.FeedbackNotifier
import enhanced.outcomes.OutcomeEnhancer
import fraud.FraudService
import cta.CtaProcessorRegistry

import retrofit2.Retrofit

interface AppComponent {
    fun getContext(): Context
    fun getBus(): Bus
    fun getRetrofit(): Retrofit
    fun getLocalStorage(): KeyValueStore
    fun getCacheService(): SecureStorage
    /**
     * Return types, not getter names, define what each call provides. This getter yields a flag
     * source; getFeatureFlags gives the flag model and getLocalStore a flag target.
     */
    fun getPreferences(): FeatureFlagSource
    fun getFeatureFlags() : FeatureFlag
    fun getLocalStore (): FeatureFlagTarget
    fun getPlatformService(): AnalyticsTracker
    fun getAppState(): AppState
    /**
     * Typed as FraudService, so callers reach only fraud-service members through it.
     */
    fun getCashierPaymentRepository(): FraudService
    fun getDataStore(): CtaProcessorRegistry
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getDimensionDataUtils(): DimensionDataUtils
    fun getAuthApiService(): AuthApiService
    fun getAccountApiService(): AccountApiService
    fun getLanguageSettings(): StringTransformer
    fun getFeaturesApiService(): FeaturesApiService
    fun getComparableVersion(): ComparableVersion
    /**
     * Yields a ChatServiceSelector. getNavigator and getNavigationRouter below likewise yield a
     * FeedbackNotifier and a PushManager.
     */
    fun getSessionManager():ChatServiceSelector
    fun getNavigator(): FeedbackNotifier
    fun getMibeTra2(): MibeTra
    fun getAttributionTrack(): AttributionTrack
    /**
     * Yields a ConnectivityObserver, the interface NetworkConnectivityReceiver implements.
     */
    fun getAttributionEvents() : ConnectivityObserver
    fun getNavigationRouter(): PushManager
    fun getAcquisitionImageHelper(): AcquisitionImageHelper
    /**
     * Yields an OutcomeEnhancer despite the router name.
     */
    fun getCtaRouter(): OutcomeEnhancer
}
