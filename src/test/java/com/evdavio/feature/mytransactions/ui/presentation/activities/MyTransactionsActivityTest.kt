/*
 * Checks, under Robolectric, that the my-transactions screen's net deposits tab shows totals that
 * move by exactly what the test sends to the test backend. setUp creates a BackendLogin, signs in,
 * and registers a FeatureModule in ComponentRegistry. That module's dependencies hand out the
 * shared Retrofit, the account manager proxy, the feature flags and the Robolectric application.
 * tearDown clears the registry's factories and shuts the backend stub down, so each test starts
 * from an empty registry. The test reads the baseline figures first, changes them through cashier
 * calls and a form post, then launches the activity and polls its views.
 */
package com.evdavio.feature.mytransactions.ui.presentation.activities

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.auth.usecases.BackendLogin
import app.di15.ComponentRegistry
import com.evdavio.bettingapp.R
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.feature.flags.FeatureFlag
import feature.dependencies.FeatureDependencies
import feature.modules.FeatureModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Job 29 (my transactions): the screen gets its view model's use cases from TransactionsComponent, which
 * FeatureModule registers the way the Application does; the net deposits tab shows the signed-in user's
 * deposits and withdrawals as the backend stand-in kept them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class MyTransactionsActivityTest {

    /**
     * A new instance is made in each setUp, and its stub is shut down in tearDown.
     */
    private lateinit var login: BackendLogin

    @Before
    fun setUp() {
        login = BackendLogin()
        login.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The module is registered before any activity is built in the test, using the application
        // fetched just above as the context.
        ComponentRegistry.setup(FeatureModule(object : FeatureDependencies {
            override fun getRetrofit(): Retrofit = API.retrofit
            override fun getAccountManagerProxy() = AccountManagerProxy.getInstance()
            override fun getFeatureFlags() = FeatureFlag.getInstance()
            override fun getContext(): Context = app
        }))
    }

    @After
    fun tearDown() {
        // ComponentRegistry.factories is static state, so clearing it keeps this test's module
        // from reaching later tests.
        ComponentRegistry.factories.clear()
        login.stub.shutdown()
    }

    /**
     * Withdraws in two steps. It opens a cashier session of type withdraw and takes its sessionId
     * from result.configuration.parameters. It then posts that session and the amount as a form to
     * the stub's cashier/form URL. The response is closed without being read.
     */
    private fun withdraw(amount: String) {
        val session = login.call("vccashier/session", """{"type":"withdraw"}""")
            .path("result").path("configuration").path("parameters").path("sessionId").asText()
        OkHttpClient().newCall(Request.Builder().url(login.stub.baseUrl() + "cashier/form")
            .post(FormBody.Builder().add("session", session).add("amount", amount).build()).build()).execute().close()
    }

    /**
     * Polls up to 100 times, draining the main looper and sleeping 50 ms each round (about 5
     * seconds in all), and returns as soon as the text ends with expected. On timeout it returns
     * whatever text is there, possibly "null", so the caller's assertion reports the mismatch.
     */
    private fun waitFor(text: () -> CharSequence?, expected: String): String {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text()?.toString()?.endsWith(expected) == true) return text().toString()
            Thread.sleep(50)
        }
        return text().toString()
    }

    @Test
    fun netDepositsTabShowsDepositsLessWithdrawals() {
        // The baseline is read before any change, so the expectations hold whatever totals the
        // backend already has for the user.
        val before = login.call("2021/account/profit_loss/netDeposits?filter_id=30").path("result").path("data")
        login.call("2021/cashier/paypal/deposit", """{"amount":50}""")
        login.call("2021/cashier/paypal/deposit", """{"amount":20}""")
        // Below the minimum deposit: the stand-in refuses it, so it must not count.
        login.call("2021/cashier/paypal/deposit", """{"amount":2}""")
        // Only the 50 and 20 deposits count, so the expected changes are +70 deposits, +30
        // withdrawals and +40 net (70 − 30).
        withdraw("30")

        val activity = Robolectric.buildActivity(MyTransactionsActivity::class.java).setup().get()
        activity.findViewById<android.widget.RadioButton>(R.id.id_2131430577).performClick()

        // Formatted to two decimals; for example, a baseline net of 10.0 gives "50.00".
        val net = "%.2f".format(before.path("netDeposits").asDouble() + 40)
        val deposits = "%.2f".format(before.path("deposits").asDouble() + 70)
        val withdrawals = "%.2f".format(before.path("withdrawals").asDouble() + 30)
        val root = activity.findViewById<android.view.View>(R.id.id_2131428255)
        // The totals arrive asynchronously, so the label is polled until it ends with the net
        // figure instead of being read once.
        val total = waitFor({ root.findViewById<TextView>(R.id.label_text)?.text }, net)
        val header = root.findViewById<android.view.View>(R.id.header)
        assertEquals(true, total.endsWith(net))
        val start = header.findViewById<android.view.View>(R.id.start_item)
        val end = header.findViewById<android.view.View>(R.id.end_item)
        // endsWith lets a currency sign or other prefix stand before the number on both header
        // items.
        assertEquals(true, start.findViewById<TextView>(R.id.id_2131429532).text.endsWith(deposits))
        assertEquals(true, end.findViewById<TextView>(R.id.id_2131429532).text.endsWith(withdrawals))
        // The default period of the page filters is the one shown.
        assertEquals("Last 30 days", root.findViewById<android.view.View>(R.id.summary).findViewById<TextView>(R.id.id_2131429535).text.toString())
    }
}
