/*
 * Starts a BackendStub, points Config's API setup at it, and builds the two login use cases over
 * one LoginApiService. login runs the first step. token runs both steps and returns the access
 * token. signIn stores that token in Config for later API.retrofit calls, and call sends raw HTTP
 * requests carrying the stored session. An instance must exist before a test creates services from
 * API.retrofit, because Config.init sets the base URL they use. Shutting the stub down is left to
 * the test.
 */
package app.auth.usecases

import com.evdavio.apiclient.data.models.account.tracking.TrackingAppModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingBusinessKeysModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCarrierModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCpuModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDeviceModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDimensionsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingMemoryModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingNetworkModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingOsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFSource
import com.evdavio.apiclient.data.models.account.tracking.TrackingScreenModel
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.auth.domain.usecases.LoginResult
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/** The backend stand-in with the app's network setup pointed at it, and the app's two login steps over it. */
class BackendLogin {
    /**
     * Port 0 lets the system pick a free port, and baseUrl() returns the address actually used.
     */
    val stub: BackendStub = BackendStub.start(0)
    val start: PostLoginStartUseCase
    val finish: PostLoginFinishUseCase

    /**
     * Fixed device and app values, sent as tracking with every login start.
     */
    private val tracking = TrackingModel(
        TrackingDimensionsModel(
            TrackingBusinessKeysModel("bv", null, null, 1, 2),
            TrackingDeviceModel(
                "device-1", 1, "robolectric", "jvm", TrackingAppModel("bv", "6.44.1", "en-GB"),
                TrackingOsModel("Android", "15", "en-GB", false),
                TrackingNetworkModel(TrackingCarrierModel(null, null), 1, null),
                TrackingScreenModel("1080x1920", "portrait"), TrackingCpuModel(), TrackingMemoryModel(null, null),
                null, null, null,
            ),
        ),
        TrackingRAFModel(source = TrackingRAFSource()),
    )

    /**
     * Order matters: Firebase is started first, then the client data, then Config.init with the
     * stub's base URL and its "pgate" URL. The login service is created only after that.
     */
    init {
        // Signing in or out reaches app.analytics.LimitAnalytics, which needs the app's FirebaseApp.
        testkit.startFirebase(RuntimeEnvironment.getApplication())
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1.17333053", apiLanguage = "en-gb"))
        // The three error resources share one string id, and the read timeout is left null.
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
        val service = API.retrofit.create(LoginApiService::class.java)
        start = PostLoginStartUseCase(PostLoginStartRepository(service))
        // start and finish share the one LoginApiService.
        finish = PostLoginFinishUseCase(PostLoginFinishRepository(service))
    }

    /**
     * Returns the first step's result uncast, so tests can check for Success or Failure
     * themselves.
     */
    fun login(username: String, password: String) = runBlocking {
        start(username, password, "client_auth", "en-gb", "", "", tracking)
    }

    /** Both steps; the session token. */
    fun token(username: String, password: String): String = runBlocking {
        // The cast throws if the login is refused, so a test that calls token fails at once.
        val op = (login(username, password) as PostLoginStartResult.Success).authOperationToken
        (finish.finishLogin(op, "", false, "") as LoginResult.Success).loginFinish.accessToken
    }

    /**
     * Empty until signIn. A call made before then sends a Bearer header with no token.
     */
    private var session = ""

    /** Signs testuser in: the app's authorised calls (API.retrofit) carry the session from here on. */
    fun signIn() {
        session = token("testuser", "Passw0rd!")
        Config.updateToken(session)
    }

    /** A call to the stand-in in the session, for what a test sets up or reads back outside the app's code. */
    fun call(path: String, body: String? = null): JsonNode = OkHttpClient().newCall(
        Request.Builder().url(stub.baseUrl() + "_lang_//" + path).header("Authorization", "Bearer $session")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ObjectMapper().readTree(it.body!!.string()) }
}
