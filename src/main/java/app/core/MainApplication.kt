/*
 * Builds the application-wide AppComponent once in onCreate and hands out the sign-up feature's
 * dependencies from it through the AppComponentProvider methods. Every getter except getContext
 * and getStringTransformer reads appComponent, so calling any of them before onCreate has assigned
 * it throws UninitializedPropertyAccessException. The registration and login services are new
 * Retrofit proxies made from the component's Retrofit on each call. The live-chat service wraps
 * the component's feature-flag object in a new ChatServiceSelector. The string transformer reads
 * from a private SharedPreferences file.
 */
package app.core

import android.content.Context
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import com.evdavio.feature.mibetra.domain.MibeTra
import features.flags.FeatureFlagTarget
import analytics.logger.ProductRules
import app.analytics2.MeasurementValueProvider
import app.callbacks.ByteUtils
import app.base.BaseApplication
import app.chat.ChatServiceSelector
import app.di.AppComponent
import app.di.SharedModule
import account.registration.api.StringTransformer
import app.di.component2.AppComponentProvider
import app.di.factories.PriorityUtils
import app.di.factories2.OpusPacketProcessor
import app.di20.KoinComponentImpl
import app.di8.KoinComponentHolder
import app.factory2.KoinHolder
import bridge.BridgeModule
import browser.BrowserModule
import build.BuildModule
import cache.CacheModule
import checks.ProvisionModule
import com.braintreepayments.api.s0_2
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.commons.presentation.di.modules.SchedulersModule
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule
import content.ContentModule
import device.DeviceModule
import domain.DomainModule
import flagsdata.FlagsDataModule
import flagsdata.FlagsModule
import intercom.IntercomModule
import app.codec.TypeEqualityCheckerV7
import rating.RateAppModule
import startup.StartupModule
import tracking.TrackingModule

/**
 * Declared open, so a subclass can override onCreate or any of the provider getters.
 */
open class MainApplication : BaseApplication(), AppComponentProvider {
    /**
     * Assigned only in onCreate, and read by the getters that delegate to the component.
     */
    lateinit var appComponent: AppComponent

    /**
     * Built once per process start. ApplicationKoinProvider and KoinHolder both get
     * this instance. Arguments are positional, so modules listed twice with different numbers must
     * keep their own slots.
     */
    override fun onCreate() {
        // Runs the base application setup before the modules are built, because IntercomModule
        // reads a string resource through this context.
        super.onCreate()
        // Modules are passed in the component's constructor order
        appComponent =
            AppComponent(
                KoinProvider(),
                ProvisionModule(7),
                ApplicationKoinProvider(this),
                RateAppModule(15),
                SharedModule(10),
                ByteUtils(8),
                StartupModule(),
                DomainModule(),
                BuildModule(9),
                ByteUtils(11),
                CacheModule(19),
                FlagsModule(0),
                DeviceModule(12),
                PriorityUtils(6),
                MeasurementValueProvider(4),
                KoinComponentHolder(),
                BridgeModule(),
                OpusPacketProcessor(0),
                IntercomModule(getString(com.evdavio.bettingapp.R.string.intercom_api_base_url)),
                s0_2(5),
                KoinComponentImpl(),
                s0_2(4),
                TrackingModule(),
                ContentModule(7),
                KoinHolder(this),
                SharedModule(18),
                ProductRules(15),
                MeasurementValueProvider(5),
                PushGatewayServiceModule(),
                ProductRules(0),
                RafFlavoredDataModule(),
                RateAppModule(6),
                PriorityUtils(7),
                SchedulersModule(),
                SharedModule(14),
                BrowserModule(1),
                TypeEqualityCheckerV7(),
                FlagsDataModule(4),
                SharedModule(1),
            )
    }

    // AppComponentProvider: what the sign-up component asks of the application, from appComponent.
    override fun getCoreComponent(): Any = appComponent

    /**
     * Each call creates a new service proxy and repository. Nothing is cached, so callers that
     * need one shared instance must keep it themselves.
     */
    override fun getRegistrationRepository(): RegistrationRepository =
        RegistrationRepository(appComponent.retrofit().create(RegistrationApiService::class.java))

    override fun getFeaturesManager(): Any = appComponent.featureFlag()

    /**
     * Each call builds a new selector over the component's current feature-flag object.
     */
    override fun getLiveChatService(): Any = ChatServiceSelector(appComponent.featureFlag())

    /**
     * Created from the same Retrofit instance as the registration service, so both share its
     * configuration.
     */
    override fun getLoginApiService(): LoginApiService = appComponent.retrofit().create(LoginApiService::class.java)

    override fun getAccountApiService(): AccountApiService = appComponent.accountApiService()

    override fun getMibeTra(): MibeTra = appComponent.oddsConverter()

    override fun getLocalStore(): FeatureFlagTarget = appComponent.flagsController()

    override fun getDimensionDataUtils(): DimensionDataUtils = appComponent.dimensionDataUtils()

    override fun getAttributionTrack(): AttributionTrack = appComponent.attributionTrack()

    /**
     * Returns the application itself, which lives as long as the process rather than any single
     * screen.
     */
    override fun getContext(): Context = this

    /**
     * MODE_PRIVATE limits the file to this app. Each call wraps the same preferences file in a new
     * transformer.
     */
    override fun getStringTransformer(): StringTransformer =
        DeviceKeyTransformer(getSharedPreferences(DeviceKeyTransformer.FILE_NAME, MODE_PRIVATE))
}
