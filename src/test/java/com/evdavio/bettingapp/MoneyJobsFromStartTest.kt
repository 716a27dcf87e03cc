package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.cashier.ui.views.fragments.CarouselWithdrawFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** Money jobs (withdraw, deposit limits), reached from the app's start through the main screen's navigator. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class MoneyJobsFromStartTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val opened = mutableListOf<ActivityController<*>>()
    private val screen get() = main.get()
    private var session = ""

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
        val op = call("login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("payload").path("authOperationToken").asText()
        session = call("login-finish", """{"authOperationToken":"$op","code":""}""").path("payload").path("access_token").asText()
        val app = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent
        app.accountManagerProxy().createTransaction().apply { token = session }.commit()
        app.getFraudService().start()
        main.pause().resume()
    }

    @After
    fun tearDown() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        runCatching { testkit.closeScreens(listOf(main)) }
        testkit.stopApp()
        backend.shutdown()
    }

    private fun call(path: String, body: String? = null): JsonNode = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:18080/en-gb/$path").header("Authorization", "Bearer $session")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ObjectMapper().readTree(it.body!!.string()) }

    /** The cashier screen that the main screen's navigator opens for the account section [section]. */
    private fun cashier(section: String): FragmentActivity {
        while (shadowOf(screen).nextStartedActivity != null) Unit
        (screen as MainActivity).navigator.processCta(CashierCta.NavigateToAccountSection(section, null))
        testkit.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(screen).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible()
        opened += controller
        return controller.get() as FragmentActivity
    }

    private fun waitFor(what: () -> Boolean) {
        repeat(3) { if (!what()) testkit.idleUntil { what() } }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + runCatching { fragments(it.childFragmentManager) }.getOrDefault(emptyList()) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun balance() = call("account/balance").path("balance").path("balance").asDouble()

    /** The cashier's withdrawal page (its open-bets history section leads there) takes 30.00 off the balance. */
    @Test
    fun withdrawTakesTheAmountOffTheBalance() {
        PostingWebView.posted = null
        val cashier = cashier("ACCOUNTHISTORYOPENBETS")
        waitFor { fragments(cashier.supportFragmentManager).any { it is CarouselWithdrawFragment } }
        val page = { PostingWebView.posted?.takeIf { "/cashier/form" in it } }
        waitFor { page() != null }
        val url = page()!!.toHttpUrl()
        assertEquals("withdraw", url.queryParameter("type"))
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().query(null).build())
            .post(FormBody.Builder().add("session", url.queryParameter("session")!!).add("amount", "30").build()).build()).execute().close()
        assertEquals(70.0, balance(), 0.001)
    }

    /** The deposit page's limits row opens the limits form; a weekly 50 limit is saved at the stand-in. */
    @Test
    fun depositLimitIsSetFromTheDepositPage() {
        val cashier = cashier("DEPOSIT")
        val dialog = { fragments(cashier.supportFragmentManager).firstOrNull { it is RDLSettingsRowFragment.SettingsDialogFragment }?.view }
        waitFor { dialog()?.findViewById<android.widget.RadioGroup>(R.id.includeReason)?.childCount == 3 }
        val form = dialog()!!
        (form.findViewById<android.widget.RadioGroup>(R.id.includeReason).getChildAt(1) as RadioButton).performClick()
        form.findViewById<android.widget.Spinner>(R.id.limits_dialog2).setSelection(3)
        val save = form.findViewById<Button>(R.id.textView)
        waitFor { save.isEnabled }
        save.performClick()
        waitFor { !call("2021/vccashier/settings").path("result").path("current").isMissingNode }
        val current = call("2021/vccashier/settings").path("result").path("current")
        assertEquals(2L to 50, current.path("optionId").asLong() to current.path("limitValue").asInt())
    }
}
