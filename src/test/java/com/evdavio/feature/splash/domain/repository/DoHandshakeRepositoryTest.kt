/*
 * Checks DoHandshakeRepository.fetchHandshake against a BackendStub through the app's own
 * API.retrofit. setUp must run before any repository is created: it sets the client data and
 * points Config at the stub's base URL. Each test first sets the stub's release or maintenance
 * state, then reads either a Success with its upgrade details or a Failure.
 */
package com.evdavio.feature.splash.domain.repository

import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * Splash handshake (job 1): the step SplashPresenter's flow waits on, DoHandshakeRepository over the app's
 * HandshakeService, against the backend stand-in: the release it offers (none, optional or forced) by app version,
 * and maintenance as a failed handshake.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class DoHandshakeRepositoryTest {
    private val stub = BackendStub.start(0)

    @Before
    fun setUp() {
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1", apiLanguage = "en-gb"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                // All three error messages share one string resource; the tests look only at
                // result types, never at message text.
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
    }

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun repository() = DoHandshakeRepository(API.retrofit.create(HandshakeService::class.java))

    @Test
    fun currentAppIsLetThroughAndAnOlderOneIsOfferedTheRelease() = runBlocking {
        // Traced with setRelease(120, 100): version 120 gets no upgrade, 110 gets an optional
        // upgrade to 120, and 90, which is below 100, gets a mandatory one.
        stub.setRelease(120, 100)
        val current = repository().fetchHandshake("com.evdavio.app", 120) as HandshakeResult.Success
        assertNull(current.handshakeDetails.upgrade)
        assertNull(current.handshakeDetails.configuration)

        // Older than the release but still allowed: the update is offered, not forced.
        val optional = (repository().fetchHandshake("com.evdavio.app", 110) as HandshakeResult.Success)
            .handshakeDetails.upgrade!!
        assertEquals(120, optional.versionCode)
        assertFalse(optional.mandatory)
        assertTrue(optional.url.endsWith("app-120.apk"))

        // Older than the minimum: the update is mandatory.
        val forced = (repository().fetchHandshake("com.evdavio.app", 90) as HandshakeResult.Success)
            .handshakeDetails.upgrade!!
        assertTrue(forced.mandatory)
    }

    @Test
    fun maintenanceEndsTheHandshakeAsAFailure() = runBlocking {
        stub.setMaintenance("Back soon")
        val result = repository().fetchHandshake("com.evdavio.app", 120)
        // Under maintenance the repository returns Failure, not a Success without details.
        assertTrue(result is HandshakeResult.Failure)
    }
}
