/*
 * Runs UserBalanceViewModel against a backend created in setUp, with a signed-in account whose
 * currency is GBP, and records each value its balance LiveData emits in shown. refreshAndWait
 * triggers one refresh and idles the main looper until a condition on shown holds or five seconds
 * pass. deposit pays money in through the cashier repository's quick deposit page over plain HTTP.
 * One test follows the shown balance from the first fetch through a deposit; the other swaps in a
 * bad token and checks that the old value survives a failed refresh.
 */
package app.cashier.bus

import account.domain.interactors.GetAccountBalanceUseCase
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.cashier.model.DepositState
import app.cashier.repository.CashierRepositoryImpl
import com.evdavio.apiclient.data.services.account.AccountApiService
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Balance (job 41) as the cashier's toolbar shows it: UserBalanceViewModel fetches the account
 * balance from the backend stand-in, stores it in the account and shows it formatted in the
 * account's currency; a deposit made on the stand-in's payment page shows after the next refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserBalanceViewModelTest {
    private lateinit var backend: BackendLogin
    private lateinit var viewModel: UserBalanceViewModel
    /**
     * Obtained through getInstance, so setUp writes the session into it and tearDown signs it out
     * again.
     */
    private val accountManager = AccountManagerProxy.getInstance()
    /**
     * Last value the balance LiveData delivered; null until the first emission.
     */
    private var shown: String? = null

    @Before
    fun setUp() {
        backend = BackendLogin()
        val token = backend.token("testuser", "Passw0rd!")
        // Token and account info are set in one transaction and committed together; the GBP
        // currency decides the pound formatting checked below.
        accountManager.createTransaction().apply {
            this.token = token
            updateInfo(AccountInfo(id = "1000001", currencyIsoCode = "GBP"))
        }.commit()
        viewModel = UserBalanceViewModel(accountManager, GetAccountBalanceUseCase(API.retrofit.create(AccountApiService::class.java)))
        // observeForever needs no lifecycle owner, so the observer stays attached for the whole
        // test.
        viewModel.balance.observeForever { shown = it }
    }

    @After
    fun tearDown() {
        // The view model is closed before the session is cleared; runCatching stops an exception
        // from shutdown from failing the test.
        viewModel.close()
        accountManager.signOut()
        runCatching { backend.stub.shutdown() }
    }

    /**
     * Starts one refresh, then loops at least once: idle the main looper, test the condition on
     * the latest shown value, sleep 20 ms, for up to 5 seconds. It returns silently on timeout, so
     * the caller's own assertEquals reports a miss; with a condition that is always false it waits
     * the full 5 seconds.
     */
    private fun refreshAndWait(until: (String?) -> Boolean) {
        viewModel.refreshBalance()
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(shown)) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Pays [amount] in on the stand-in's deposit page, as the cashier's web view would. */
    private fun deposit(amount: String) {
        val repository = CashierRepositoryImpl(API.retrofit.create(CashierApiService::class.java))
        // The returned configuration's URL holds the payment page and its session parameter.
        val state = runBlocking { repository.getQuickDepositMethod("1", "1", "1", "true", "bvapp://quickdeposit", "") }
        val url = (state as DepositState.Config).model.url
        // Posts the form the page expects: the URL without its query, the session value cut from
        // between 'session=' and the next '&', the callback and the amount. Redirects are off
        // because an accepted amount answers with a 302 to the app's callback scheme, which OkHttp
        // could not follow.
        OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(url.substringBefore('?')).post(
                FormBody.Builder().add("session", url.substringAfter("session=").substringBefore('&'))
                    .add("callbackUrl", "bvapp://quickdeposit").add("amount", amount).build()
            ).build()
        ).execute().close()
    }

    @Test
    fun theFetchedBalanceIsShownInTheAccountsCurrencyAndFollowsADeposit() {
        // Before any refresh the LiveData already holds an empty string, not null.
        assertEquals("", shown)
        refreshAndWait { it == "£100.00" }
        assertEquals("£100.00", shown)
        // The fetched balance is also stored in the account state as a plain number.
        assertEquals(100.0, accountManager.getCurrentState().balance.userBalance, 0.0)

        // 15 paid in on top of 100 must show as £115.00 after the next refresh.
        deposit("15")
        refreshAndWait { it == "£115.00" }
        assertEquals("£115.00", shown)
    }

    @Test
    fun aFailedRefreshKeepsTheBalanceAlreadyShown() {
        refreshAndWait { it == "£100.00" }
        deposit("15")
        // Replaces the token so the next fetch fails.
        accountManager.createTransaction().apply { token = "expired" }.commit()
        // Waits the full 5 seconds because the condition never holds. The deposit of 15 would
        // otherwise show as £115.00, so the unchanged £100.00 shows the failed refresh left the
        // shown value alone.
        refreshAndWait { false }
        assertEquals("£100.00", shown)
    }
}
