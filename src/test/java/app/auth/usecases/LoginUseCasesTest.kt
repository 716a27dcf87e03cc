package app.auth.usecases

import android.app.Application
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
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.auth.domain.usecases.LoginResult
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 43 (login). Its screens (AuthenticationActivity, LoginFactorOneFragment, WebLoginFragment) do not
 * compile yet, so this runs the native login's two steps they rest on, login-start then login-finish,
 * through the app's own use cases and network setup against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class LoginUseCasesTest {
    private lateinit var stub: BackendStub
    private lateinit var start: PostLoginStartUseCase
    private lateinit var finish: PostLoginFinishUseCase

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

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1.17333053", apiLanguage = "en-gb"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
        val service = API.retrofit.create(LoginApiService::class.java)
        start = PostLoginStartUseCase(PostLoginStartRepository(service))
        finish = PostLoginFinishUseCase(PostLoginFinishRepository(service))
    }

    @After
    fun tearDown() = stub.shutdown()

    private fun login(username: String, password: String) = runBlocking {
        start(username, password, "client_auth", "en-gb", "", "", tracking)
    }

    @Test
    fun seededAccountLogsInAndAWrongPasswordIsRefused() = runBlocking {
        val started = login("testuser", "Passw0rd!") as PostLoginStartResult.Success
        val finished = finish.finishLogin(started.authOperationToken, "", false, "") as LoginResult.Success
        assertTrue(finished.loginFinish.accessToken.length >= 16)

        val refused = login("testuser", "passw0rd!") as PostLoginStartResult.Failure
        assertEquals("The username or password is incorrect.", (refused.error as ApiStatusException).message)
    }

    @Test
    fun anOperationTokenFinishesOneLoginOnly() = runBlocking {
        val token = (login("testuser", "Passw0rd!") as PostLoginStartResult.Success).authOperationToken
        assertTrue(finish.finishLogin(token, "", false, "") is LoginResult.Success)
        val again = finish.finishLogin(token, "", false, "") as LoginResult.Failure
        assertEquals("The login has expired; please log in again.", again.error.message)
    }
}
