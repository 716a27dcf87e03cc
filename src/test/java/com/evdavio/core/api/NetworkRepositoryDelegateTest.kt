/*
 * Starts a BackendStub on a free port before each test, points the app's static Config at it with
 * the token cleared, and makes suspend calls through API.retrofit. One test runs a call through
 * NetworkRepositoryDelegate.makeRequest and checks the failure's exact type and message; the other
 * reads the casino categories straight from the service.
 */
package com.evdavio.core.api

import android.app.Application
import app.core.ErrorResources
import app.core.NoReadTimeoutConfig
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * Suspend calls through the app's network setup against the backend stand-in: a refused call's error body
 * (with fields StatusBaseModel does not declare) becomes the API's status, and the casino catalogue parses.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class, sdk = [35])
class NetworkRepositoryDelegateTest {
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        Config.updateClientData(ClientData(apiAppName = "bvapp", apiAppVersion = "6.44.1", apiLanguage = "en"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate", ErrorResources, NoReadTimeoutConfig)
        // With no token the pending limits call is refused, and its error body is what makeRequest
        // turns into the exception.
        Config.updateToken(null)
    }

    @After
    fun tearDown() {
        stub.shutdown()
    }

    @Test
    fun refusedCallGivesTheStatusOfItsErrorBody() = runBlocking {
        val service = API.retrofit.create(DrateTraApiService::class.java)
        // makeRequest returns a Result; a null from exceptionOrNull would mean the call succeeded,
        // and the !! below would then fail the test.
        val error = NetworkRepositoryDelegate().makeRequest { service.getPendingLimitsV2("stake_limit") }.exceptionOrNull()
        // Compares the exact class, so a subclass of ApiStatusException would not pass.
        assertEquals(ApiStatusException::class.java, error!!.javaClass)
        assertEquals("Please log in again.", error.message)
    }

    @Test
    fun casinoCatalogueParsesItsCategories() = runBlocking {
        val categories = API.retrofit.create(CasinoApiService::class.java).loadGameCategories().result.categories
        assertEquals(listOf("Slots", "Table Games", "Live Casino"), categories.map { it.name })
        // Each category also carries a url slug, here the second one's.
        assertEquals("table-games", categories[1].url)
    }
}
