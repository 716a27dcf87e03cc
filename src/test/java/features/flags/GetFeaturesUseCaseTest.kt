/*
 * Runs GetFeaturesUseCase against a BackendStub server and checks how the fetched features change
 * what FeatureFlag.isEnabled reports. Each test starts a fresh server and points the app's Config
 * at it, so the use case's Retrofit service reaches that server. The use case fetches through
 * FeaturesRepositoryImpl and hands the result to a FeatureFlipperFactory. The factory compares
 * each feature's minimum version with the app version from Config.clientData and writes the
 * outcome into the flags. The first test uses the app-wide FeatureFlag instance and resets its
 * overrides at the end, while the others build their own BuildTimeFeatureFlags.
 */
package features.flags

import android.app.Application
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService
import com.evdavio.stubs.backend.BackendStub
import features.BuildTimeFeatureFlags
import features.Feature
import features.FeatureFlipperFactory
import featuresdata.FeaturesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 74: the features API (backend stand-in) decides the app's feature flags, read as
 * FeatureFlag.getInstance().isEnabled("AD_...").
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class GetFeaturesUseCaseTest {
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        // The app version set here, 6.44.1, is what useCase compares every feature's minimum
        // version against.
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1", apiLanguage = "en-gb"))
        // The same server base URL also serves the second endpoint, with pgate appended.
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                // One string resource is used for every error kind, because the tests only check
                // whether a fetch succeeded.
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
    }

    @After
    fun tearDown() = stub.shutdown()

    /**
     * The use case is built anew for each call from API.retrofit, so it uses whatever Config.init
     * last set. The flag is both the source that is read and the target that is written.
     */
    private fun useCase(flag: FeatureFlag) = GetFeaturesUseCase(
        FeaturesRepositoryImpl(API.retrofit.create(FeaturesApiService::class.java)),
        FeatureFlipperFactory(ComparableVersion(Config.clientData.apiAppVersion), FeatureFlagSource(flag), FeatureFlagTarget(flag), flag)
    )

    @Test
    fun serverFeaturesOverrideTheBuildTimeFlags() = runBlocking {
        val flag = FeatureFlag.getInstance()
        // Build time: enabled / a feature name (reads as off) / disabled.
        assertTrue(flag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM"))
        assertFalse(flag.isEnabled("AD_5620_REFER_A_FRIEND"))
        assertFalse(flag.isEnabled("AD_5929_PERSONAL_DETAILS_PHONE_EDITABLE"))

        // The use case is invoked as a function and returns Success once the server's features
        // have been applied.
        assertEquals(FetchResult.Success, useCase(flag)())

        assertFalse(flag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM"))
        assertTrue(flag.isEnabled("AD_5620_REFER_A_FRIEND"))
        assertTrue(flag.isEnabled("AD_5929_PERSONAL_DETAILS_PHONE_EDITABLE"))
        // A flag the server does not name keeps its build-time value.
        assertTrue(flag.isEnabled("AD_8985_CASINO"))
        // A name that is not in the build-time map reads as off.
        assertFalse(flag.isEnabled("AD_NOT_A_FLAG"))
        (flag as BuildTimeFeatureFlags).overrides.value = emptyMap()   // the app-wide set, shared with later tests
    }

    @Test
    fun failedFetchLeavesTheFlagsAsTheyAre() = runBlocking {
        // A value of flag:enabled reads as on. A plain feature name reads as off until a fetched
        // feature turns it on.
        val flag = BuildTimeFeatureFlags(mapOf("AD_1_A" to "flag:enabled", "AD_2_B" to "feature_b"))
        // The server is put into maintenance so the fetch fails, and the flags must then keep
        // their build-time values.
        stub.setMaintenance("Down")
        assertTrue(useCase(flag)() is FetchResult.Failure)
        assertTrue(flag.isEnabled("AD_1_A"))
        assertFalse(flag.isEnabled("AD_2_B"))
    }

    @Test
    fun featureNeedsTheMinimumAppVersion() {
        val flag = BuildTimeFeatureFlags(mapOf("AD_1_A" to "feature_a", "AD_2_B" to "feature_b", "AD_3_C" to "feature_c"))
        // The factory is applied directly to a features map with no network call, so only the
        // version comparison is under test.
        FeatureFlipperFactory(ComparableVersion("6.44.1"), FeatureFlagSource(flag), FeatureFlagTarget(flag), flag)(mapOf(
            "feature_a" to Feature("feature_a", true, false, "99.0"),
            "feature_b" to Feature("feature_b", true, true, "6.44"),
            "feature_c" to Feature("feature_c", true, false, "next"),   // unreadable minimum: any version
        ))
        // feature_a is enabled but needs 99.0, which is above 6.44.1, so its flag stays off.
        assertFalse(flag.isEnabled("AD_1_A"))
        // feature_b needs 6.44, which 6.44.1 meets, so its flag turns on.
        assertTrue(flag.isEnabled("AD_2_B"))
        assertTrue(flag.isEnabled("AD_3_C"))
        // pendingFlags is true only for AD_2_B, the one whose Feature has its third argument true.
        // The other two are false.
        assertEquals(mapOf("AD_1_A" to false, "AD_2_B" to true, "AD_3_C" to false), flag.pendingFlags.value)
    }
}
