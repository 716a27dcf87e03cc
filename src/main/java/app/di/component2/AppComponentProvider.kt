package app.di.component2

import account.registration.api.StringTransformer
import android.content.Context
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import com.evdavio.feature.mibetra.domain.MibeTra
import features.flags.FeatureFlagTarget

/**
 * What the sign-up component (AppComponentImpl) takes from the application: each of its providers
 * asks this again on every get(). The application (MainApplication) implements it.
 */
interface AppComponentProvider {
    fun getCoreComponent(): Any

    fun getFeaturesManager(): Any

    fun getRegistrationRepository(): RegistrationRepository

    fun getLoginApiService(): LoginApiService

    fun getLiveChatService(): Any

    fun getAccountApiService(): AccountApiService

    fun getMibeTra(): MibeTra

    fun getLocalStore(): FeatureFlagTarget

    fun getStringTransformer(): StringTransformer

    fun getDimensionDataUtils(): DimensionDataUtils

    fun getAttributionTrack(): AttributionTrack

    fun getContext(): Context
}
