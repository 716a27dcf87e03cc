/*
 * Checks deposits and withdrawals end to end. The cashier use cases list the payment methods.
 * GetConfigurationWebView returns a cashier URL carrying the operation type and a session, and
 * pay() posts that session with an amount as a form to the URL's path. balance() then reads the
 * account balance directly from the server behind backend.stub using the bearer token, so each
 * balance check shows whether the form moved money. setUp signs the account in through
 * AccountManagerProxy before creating the Retrofit service, and tearDown signs it out.
 */
package com.evdavio.feature.cashier.domain.interactors

import app.auth.usecases.BackendLogin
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
 * Cashier deposit (job 37) and withdraw (job 39) through the cashier's use cases on the backend stand-in: the
 * payment methods (DepositPaymentUseCase / WithdrawalPaymentUseCase), the cashier session that
 * GetConfigurationWebView opens, and the cashier web form at its URL, which moves the money.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashierPaymentsTest {
    private lateinit var backend: BackendLogin
    private lateinit var token: String
    private lateinit var service: CashierApiService
    private val accountManager = AccountManagerProxy.getInstance()
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        backend = BackendLogin()
        // The token for the test user is fetched fresh in every setUp.
        token = backend.token("testuser", "Passw0rd!")
        // Token and account info are written to the shared AccountManagerProxy in one committed
        // transaction; signOut in tearDown clears it again.
        accountManager.createTransaction().apply { this.token = this@CashierPaymentsTest.token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        service = API.retrofit.create(CashierApiService::class.java)
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        // runCatching ignores any exception from shutdown, so it cannot mask the test's own
        // result.
        runCatching { backend.stub.shutdown() }
    }

    /** Opens the session for the operation through GetConfigurationWebView and submits the amount on its web form. */
    private fun pay(operation: String, amount: String): Int {
        val result = runBlocking { GetConfigurationWebView(service).getConfiguration(GetConfigurationWebView.Params(operation, "")) }
        // The cast throws if the configuration call did not succeed, which fails the test at this
        // point.
        val url = (result as GetConfigurationWebView.ConfigurationResult.Success).result.result.configuration.url!!
        assertTrue(url, url.contains("type=$operation"))
        // For ".../cashier?type=deposit&session=abc&x=1" this yields "abc". If session is the last
        // parameter, substringBefore('&') keeps the rest of the string.
        val session = url.substringAfter("session=").substringBefore('&')
        val form = FormBody.Builder().add("session", session).add("amount", amount).build()
        // The form goes to the URL without its query string, and only the HTTP status code is
        // returned; use() closes the response.
        return http.newCall(Request.Builder().url(url.substringBefore('?')).post(form).build()).execute().use { it.code }
    }

    /**
     * Returns the raw JSON body text, which the tests search for the balance field.
     */
    private fun balance(): String = http.newCall(Request.Builder().url(backend.stub.baseUrl() + "_lang_//account/balance")
        .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }

    @Test
    fun depositThroughTheCashierRaisesTheBalanceAndOneUnderTheMinimumIsRefused() {
        val methods = runBlocking { DepositPaymentUseCase(service).getPayments() } as PaymentResult.Success
        assertEquals(listOf("Card"), methods.result.paymentMethodsModel!!.paymentArrayModel!!.methods.map { it.name })

        // 3 is refused with 400 and the balance stays at 100.0; 25 is accepted, and 100 + 25 gives
        // 125.0.
        assertEquals(400, pay("deposit", "3"))
        assertTrue(balance(), balance().contains("\"balance\":100.0"))
        assertEquals(200, pay("deposit", "25"))
        assertTrue(balance(), balance().contains("\"balance\":125.0"))
    }

    @Test
    fun withdrawalOverTheBalanceIsRefusedAndOneWithinItIsPendingAndCancellable() {
        val methods = runBlocking { WithdrawalPaymentUseCase(service).getPayments() } as PaymentResult.Success
        assertEquals(listOf("Card"), methods.result.paymentMethodsModel!!.paymentArrayModel!!.methods.map { it.name })

        // 500 exceeds the 100.0 balance and is refused. 40 leaves 60.0 and then appears as the
        // only cancellable withdrawal, shown as £40.00.
        assertEquals(400, pay("withdraw", "500"))
        assertTrue(balance(), balance().contains("\"balance\":100.0"))
        assertEquals(200, pay("withdraw", "40"))
        assertTrue(balance(), balance().contains("\"balance\":60.0"))
        val pending = runBlocking { service.getCancellableWithdrawal() }.withdrawals!!
        assertEquals(listOf("£40.00"), pending.map { it.moneyText })
    }
}
