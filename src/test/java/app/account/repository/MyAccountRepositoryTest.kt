package app.account.repository

import account.myaccount.usecase.GetCountOfCancelableWithdrawalsUseCase
import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.core.api.API
import com.evdavio.feature.account.myaccount.domain.api.MyAccountApi
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 49 (my account hub), the data the hub shows until its screen compiles: the count of
 * withdrawals still cancelable and the session details, through the account repository and its
 * use case against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class MyAccountRepositoryTest {
    private val login = BackendLogin().apply { signIn() }
    private val repository = MyAccountRepositoryImpl(API.retrofit.create(MyAccountApi::class.java))

    @After
    fun tearDown() = login.stub.shutdown()

    private fun withdraw(amount: String) {
        val session = login.call("vccashier/session", """{"type":"withdraw"}""")
            .path("result").path("configuration").path("parameters").path("sessionId").asText()
        OkHttpClient().newCall(Request.Builder().url(login.stub.baseUrl() + "cashier/form")
            .post(FormBody.Builder().add("session", session).add("amount", amount).build()).build()).execute().close()
    }

    @Test
    fun theHubCountsTheWithdrawalsMadeAndShowsTheSession() = runBlocking {
        val before = GetCountOfCancelableWithdrawalsUseCase(repository)()
        withdraw("5")
        withdraw("7")
        // More than the balance is refused by the stand-in and is no pending withdrawal.
        withdraw("10000000")
        assertEquals(before + 2, GetCountOfCancelableWithdrawalsUseCase(repository)())

        val session = repository.getSessionDetails()!!
        assertTrue(session.lastLogin.isNotBlank())
        assertTrue(session.sessionDuration.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
    }
}
