/*
 * Drives an SMS two-factor opt-in and then a two-factor login against a backend created per test
 * instance. A token for the test user is put into Config, the registration start and finish
 * functions run through Rx observers, and each code needed is read back from the customer inbox.
 * The login is then expected to ask for an SMS code, refuse a wrong one and accept the one from
 * the inbox. await turns the Rx callbacks into a blocking value by idling the Robolectric main
 * looper, and tearDown shuts the backend down after each test.
 */
package app.auth.usecases

import account.auth.SmsRegistrationFinishFunction
import account.auth.SmsRegistrationStartFunction
import android.app.Application
import android.os.Looper
import com.evdavio.apiclient.data.models.account.RegistrationFinishRequestModel
import com.evdavio.apiclient.data.models.account.SmsRegistrationStartResponseModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.account.CustomerInboxApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.usecases.LoginResult
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Jobs 48 then 43: SMS two-factor is switched on through the app's registration functions, after which
 * the login asks for the code sent at login-start and refuses a wrong one.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class TwoFactorLoginTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, which
     * tearDown shuts down.
     */
    private val backend = BackendLogin()

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Runs an Rx call with an observer that stores either the success value or the error in the
     * same slot, then polls until one arrives. On error the Throwable itself is returned through
     * the unchecked cast, so await does not throw and the caller's use of the result as T is what
     * fails; with await<Any> an error passes unnoticed.
     */
    private fun <T : Any> await(run: (DisposableSingleObserver<T>) -> Unit): T {
        var value: Any? = null
        run(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) { value = t }
            override fun onError(e: Throwable) { value = e }
        })
        // The 10-second limit stops the loop from spinning forever when neither callback arrives.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            // Callbacks posted to the paused Robolectric main looper only run when it is idled, so
            // each round drains that queue before checking again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** The newest code sent to the account (the stand-in delivers SMS codes to the inbox). */
    private fun lastCode(): String = API.retrofit.create(CustomerInboxApiService::class.java).getMessages(0, 5)
        .blockingGet().body()!!.result!!.messages!!.first().preview!!.substringAfterLast(' ')

    @Test
    fun afterSmsOptInTheLoginNeedsTheSentCode() = runBlocking {
        // Puts the test user's token into Config before any authenticated call is made.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val auth = API.retrofit.create(AuthApiService::class.java)
        // Starts the SMS opt-in for the phone number; the response carries the operation token
        // that ties start and finish together.
        val started = await<SmsRegistrationStartResponseModel> { SmsRegistrationStartFunction(auth).execute(it, "+447700900123") }
        val op = started.payload!!.authOperationToken!!
        // Finishes the opt-in with that operation token and the newest inbox code.
        await<Any> { SmsRegistrationFinishFunction(auth).execute(it, RegistrationFinishRequestModel(op, lastCode())) }

        // With SMS switched on, login must come back as the two-factor variant; the cast fails the
        // test otherwise.
        val login = backend.login("testuser", "Passw0rd!") as PostLoginStartResult.TwoFactor
        assertEquals("sms", login.method)
        // Read only after the login start, so it is the code sent for this login and not the
        // opt-in code.
        val code = lastCode()
        // Picks a wrong code that always differs from the sent one: if the sent code is 123456 it
        // uses 654321, otherwise 123456. The same operation token is reused on the next call, so a
        // refusal is expected to leave it usable.
        val refused = backend.finish.finishLogin(login.authOperationToken, if (code == "123456") "654321" else "123456", false, "sms")
        assertEquals("The code is not valid.", (refused as LoginResult.Failure).error.message)
        val accepted = backend.finish.finishLogin(login.authOperationToken, code, false, "sms")
        // Only the access token's length is checked, at least 16 characters.
        assertTrue((accepted as LoginResult.Success).loginFinish.accessToken.length >= 16)
    }
}
