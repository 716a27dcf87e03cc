/*
 * Sets up Config with client data, a BackendStub base URL and a push gateway path, then checks
 * requests and error handling through API.retrofit and API.okHttpClient. Some tests copy the app
 * client with newBuilder to add an interceptor or a failing DNS, which keeps the app's own
 * interceptors in place; others read NetworkErrors' flows, the sticky UnauthorizedMessage on the
 * bus, or a push gateway subscription. Config must be initialised before API is used, so setUp
 * runs it ahead of every test.
 */
package com.evdavio.core.api.retrofit

import android.app.Application
import app.bus3.EventBusWrapper
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.UnauthorizedMessage
import com.evdavio.features.data.api.FeaturesApiService
import com.evdavio.stubs.backend.BackendStub
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import retrofit2.HttpException
import retrofit2.http.GET

/**
 * The network setup every server call rests on (Config.init -> NetworkConfigImpl -> Retrofit), against the
 * backend stand-in; job 7's rules: a 503 puts the app into maintenance, the next good answer ends it; a failed
 * lookup reads as no connection only when the device has no network.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class NetworkConfigTest {
    /**
     * A fresh server per test, so maintenance set in one test cannot reach another.
     */
    private lateinit var stub: BackendStub

    /** Calls through the app's own call adapter (RxErrorHandlingCallAdapterFactory). */
    interface RxProbe {
        @GET("_lang_//account")
        fun account(): Single<ApiResult<Any>>
    }

    /**
     * Every error category maps to the same string, so the message check does not depend on which
     * category the handler picks.
     */
    private val resources = object : ApiResources {
        override val errorNoConnection = R.string.string_2132085098
        override val errorTimeout = R.string.string_2132085098
        override val errorDefault = R.string.string_2132085098
    }

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        // The version has four parts, while the header check expects only "6.44.1"; "en-gb"
        // becomes the first path segment.
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1.17333053", apiLanguage = "en-gb"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate", resources,
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
    }

    @After
    fun tearDown() = stub.shutdown()

    @Test
    fun featuresCallReachesTheStandInThroughTheLanguagePath() = runBlocking {
        var sent: okhttp3.Request? = null
        // A network interceptor sees the request as finally sent, after the app's interceptors
        // have set headers and the path.
        val client = API.okHttpClient.newBuilder().addNetworkInterceptor { sent = it.request(); it.proceed(it.request()) }.build()
        val features = API.retrofit.newBuilder().client(client).build().create(FeaturesApiService::class.java).getFeatures()
        assertEquals("/en-gb/features", sent!!.url.encodedPath)
        assertEquals("6.44.1", sent!!.header("X-BV-AppVersion"))
        // Only the prefix is checked, since the device part that follows depends on the
        // environment.
        assertTrue(sent!!.header("User-Agent")!!.startsWith("bv/6.44.1 device("))
        assertTrue(features.status!!.isSuccess)
        assertTrue(features.result!!.any { it.feature == "AD_8985_CASINO" && it.enabled })
        assertTrue(features.result!!.any { it.feature == "AD_8938_2FA" && !it.enabled })
    }

    @Test
    fun maintenanceAnswerIsPublishedAndClearedByTheNextAnswer() = runBlocking {
        val service = API.retrofit.create(FeaturesApiService::class.java)
        // From here the server answers with 503 and this message.
        stub.setMaintenance("Back at 6pm")
        val refused = runCatching { service.getFeatures() }.exceptionOrNull()
        // The suspend call still throws HttpException; the maintenance state is published in
        // addition.
        assertEquals(503, (refused as HttpException).code())
        // Read after the refused call, so the first value must already show maintenance.
        val down = NetworkErrors.getMaintenanceStatus().first()
        assertTrue(down.isUnderMaintenance)
        assertEquals("Back at 6pm", down.message)

        stub.setMaintenance(null)
        // Its only role is to give a good answer that clears the maintenance state.
        service.getFeatures()
        assertFalse(NetworkErrors.getMaintenanceStatus().first().isUnderMaintenance)
    }

    @Test
    fun aFailedLookupIsPublishedAsNoConnectionOnlyWithoutANetwork() = runBlocking {
        // The app's client with a name lookup that fails, as it does when the device is offline.
        val client = API.okHttpClient.newBuilder().dns(object : okhttp3.Dns { override fun lookup(hostname: String) = throw java.net.UnknownHostException(hostname) }).build()
        fun call() = runCatching { client.newCall(okhttp3.Request.Builder().url(stub.baseUrl().replace("127.0.0.1", "localhost") + "en-gb/features").build()).execute() }
        val connectivity = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(android.net.ConnectivityManager::class.java))

        assertTrue(call().exceptionOrNull() is java.net.UnknownHostException)
        // While the shadow default network is active, the same lookup failure is published as
        // BadConnection.
        assertEquals(NetworkStatus.BadConnection, NetworkErrors.getNetworkStatus(0) { true }.first())

        // Marks the default network inactive, so the repeated failure now reads as NoConnection.
        connectivity.setDefaultNetworkActive(false)
        assertTrue(call().exceptionOrNull() is java.net.UnknownHostException)
        assertEquals(NetworkStatus.NoConnection, NetworkErrors.getNetworkStatus(0) { true }.first())
    }

    @Test
    fun rxErrorsPassTheErrorHandlerAnd401IsPostedOnTheBus() {
        // Clears any earlier 401 message so the final assertion passes only if this call posts
        // one.
        EventBusWrapper.getDefaultBus().removeStickyEvent(UnauthorizedMessage::class.java)
        // test() subscribes, awaitDone waits up to 10 seconds, and single() requires exactly one
        // error.
        val error = API.retrofit.create(RxProbe::class.java).account().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
            .errors().single()
        // The account call is made without a token; its error arrives wrapped as RetrofitThrowable
        // with the default message.
        assertTrue(error is RetrofitThrowable)
        assertEquals("Something went wrong. Please try again.", (error as RetrofitThrowable).customErrorMessage)
        assertNotNull(EventBusWrapper.getDefaultBus().getStickyEvent(UnauthorizedMessage::class.java))
    }

    @Test
    fun pushGatewayDeliversAPublishedPriceToTheTopicSubscriber() {
        val received = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val topic = "/outcome/7000101/brand/1"
        // Registration reaches the gateway asynchronously, so a single price post could arrive
        // before it and be missed; the loop keeps posting.
        val subscription = API.pushGatewayService.subscribe(topic) { received.add(it) }
        val http = okhttp3.OkHttpClient()
        val deadline = System.currentTimeMillis() + 10_000
        // Increases each pass so every post carries a different price: 7/2, then 8/2, and so on.
        var num = 7
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            // The trading feed's price change (stand-in only); sent until the registration has reached the gateway.
            http.newCall(okhttp3.Request.Builder().url(stub.baseUrl() + "_stub/outcome/7000101/price")
                .post(okhttp3.RequestBody.create(null, "{\"num\":${num++},\"den\":2}")).build()).execute().close()
            // Waits and drains the main looper so anything the subscription posts there runs
            // before received is checked again.
            Thread.sleep(100)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Throws NoSuchElementException if nothing arrived within the 10 seconds.
        val data = received.first() as com.evdavio.core.api.push.WebSocketData
        assertEquals(topic, data.topic)
        assertTrue(data.data.toString().contains("7000101"))
        // Ends the subscription so it does not outlive the test.
        subscription.dispose()
    }
}
