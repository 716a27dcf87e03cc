package app.auth.usecases

import android.app.Application
import com.evdavio.core.api.ApiStatusException
import com.evdavio.feature.auth.domain.usecases.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 43 (login). Its screens (AuthenticationActivity, LoginFactorOneFragment, WebLoginFragment) do not
 * compile yet, so this runs the native login's two steps they rest on, login-start then login-finish,
 * through the app's own use cases and network setup against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class LoginUseCasesTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun seededAccountLogsInAndAWrongPasswordIsRefused() = runBlocking {
        val started = backend.login("testuser", "Passw0rd!") as PostLoginStartResult.Success
        val finished = backend.finish.finishLogin(started.authOperationToken, "", false, "") as LoginResult.Success
        assertTrue(finished.loginFinish.accessToken.length >= 16)

        val refused = backend.login("testuser", "passw0rd!") as PostLoginStartResult.Failure
        assertEquals("The username or password is incorrect.", (refused.error as ApiStatusException).message)
    }

    @Test
    fun anOperationTokenFinishesOneLoginOnly() = runBlocking {
        val token = (backend.login("testuser", "Passw0rd!") as PostLoginStartResult.Success).authOperationToken
        assertTrue(backend.finish.finishLogin(token, "", false, "") is LoginResult.Success)
        val again = backend.finish.finishLogin(token, "", false, "") as LoginResult.Failure
        assertEquals("The login has expired; please log in again.", again.error.message)
    }
}
