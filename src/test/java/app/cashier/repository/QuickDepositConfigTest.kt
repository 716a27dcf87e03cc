/*
 * Exercises CashierRepositoryImpl's quick deposit configuration and the payment page it points to,
 * with a backend created in setUp and a signed-in account with id 1000001. quickDepositUrl fetches
 * a configuration and checks it is a deposit URL with an empty Google public key. submit posts an
 * amount to that URL's page without following redirects, and balance reads the account balance
 * straight from the backend with the bearer token. The tests cover a refused small amount, an
 * accepted amount that redirects to the callback and the resulting balance, and a failure state
 * when signed out.
 */
package app.cashier.repository

import app.auth.usecases.BackendLogin
import app.cashier.model.DepositState
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Quick deposit (job 38) through the cashier repository the quick deposit presenter is given: the
 * web configuration for a quick deposit with its callback, and its payment page on the backend
 * stand-in, which takes the amount and sends the page back to the callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickDepositConfigTest {
    private lateinit var backend: BackendLogin
    private lateinit var token: String
    private lateinit var repository: CashierRepositoryImpl
    private val accountManager = AccountManagerProxy.getInstance()
    /**
     * With redirects off, the test reads the 302 and its Location header itself instead of OkHttp
     * trying to follow them.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun setUp() {
        backend = BackendLogin()
        token = backend.token("testuser", "Passw0rd!")
        accountManager.createTransaction().apply { this.token = this@QuickDepositConfigTest.token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        repository = CashierRepositoryImpl(API.retrofit.create(CashierApiService::class.java))
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        // runCatching keeps teardown going if shutdown throws.
        runCatching { backend.stub.shutdown() }
    }

    /**
     * Posts to the page path (the URL before '?') with the session taken from between 'session='
     * and the next '&'. For ...?type=deposit&session=abc&x=1 that gives abc. The caller closes the
     * response with use.
     */
    private fun submit(url: String, amount: String) = http.newCall(
        Request.Builder().url(url.substringBefore('?')).post(
            FormBody.Builder().add("session", url.substringAfter("session=").substringBefore('&'))
                .add("callbackUrl", "bvapp://quickdeposit").add("amount", amount).build()
        ).build()
    ).execute()

    /**
     * Calls the balance endpoint directly with the bearer token and returns the raw body, which
     * the tests search as text.
     */
    private fun balance(): String = http.newCall(Request.Builder().url(backend.stub.baseUrl() + "_lang_//account/balance")
        .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }

    private fun quickDepositUrl(): String {
        val state = runBlocking { repository.getQuickDepositMethod("1", "1", "1", "true", "bvapp://quickdeposit", "") }
        val config = (state as DepositState.Config).model
        // The URL is passed as the message so that a failure shows it.
        assertTrue(config.url, config.url.contains("type=deposit"))
        assertEquals("", config.googlePublicKey)
        return config.url
    }

    @Test
    fun quickDepositConfigOpensTheDepositPageWhichReturnsToTheCallbackAndRefusesAnAmountUnderTheMinimum() {
        // Each configuration opens one payment session; a refused amount ends it.
        submit(quickDepositUrl(), "2").use { assertEquals(400, it.code) }
        // A refused amount leaves the starting balance of 100.0 untouched; the body is fetched
        // again as the failure message.
        assertTrue(balance(), balance().contains("\"balance\":100.0"))

        // A fresh URL again, and 15 is accepted: the reply is a 302 whose Location carries the
        // status and the amount as a decimal.
        submit(quickDepositUrl(), "15").use {
            assertEquals(302, it.code)
            assertEquals("bvapp://quickdeposit?status=success&amount=15.0", it.header("Location"))
        }
        // 100.0 plus 15 gives 115.0 on the backend.
        assertTrue(balance(), balance().contains("\"balance\":115.0"))
    }

    @Test
    fun aQuickDepositConfigWhileSignedOutIsAFailureWithTheServersMessage() {
        // Clears the session that setUp committed, so the request has no signed-in account behind
        // it.
        accountManager.signOut()
        val state = runBlocking { repository.getQuickDepositMethod("1", "1", "1", "true", "bvapp://quickdeposit", "") }
        // Passes only when the state is a Failure whose message is neither null nor empty; the
        // state's text serves as the assertion message.
        assertTrue(state.toString(), state is DepositState.Failure && !(state as DepositState.Failure).message.isNullOrEmpty())
    }
}
