package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.MainNavigationHelper
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.bettingapp.presentation.views.activities.main.GoToDepositAction
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.EvtaVioActivity
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The jobs the main screen hands on to other screens, reached from the app's start through the main screen's own clicks. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private lateinit var backend: BackendStub
    private lateinit var main: ActivityController<out Activity>
    private val screen get() = main.get()

    @Before
    fun setUp() {
        backend = BackendStub.start(18080)
        main = testkit.startApp()
    }

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        testkit.stopApp()
        backend.shutdown()
    }

    /** The screen that [action] on the started main screen starts next. */
    private fun startedBy(action: () -> Unit): Intent {
        while (shadowOf(screen).nextStartedActivity != null) Unit
        action()
        testkit.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity ?: error("nothing was started")
    }

    private fun Intent.screen() = component!!.className

    /** testuser signs in at the stand-in, the app keeps the session, and the main screen comes back to the front. */
    private fun signIn() {
        fun post(path: String, body: String): JsonNode = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:18080/en-gb/$path").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { ObjectMapper().readTree(it.body!!.string()) }
        val op = post("login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("payload").path("authOperationToken").asText()
        val session = post("login-finish", """{"authOperationToken":"$op","code":""}""").path("payload").path("access_token").asText()
        (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
            .createTransaction().apply { token = session }.commit()
        main.pause().resume()
    }

    /** A click on the main screen's bottom bar item [label]. */
    private fun bottomBar(label: String) {
        testkit.idleUntil { bottomBarItem(label) != null }
        val item = bottomBarItem(label) ?: error("no bottom bar item $label")
        item.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun bottomBarItem(label: String) = testkit.composeNodes(screen).firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null
    }

    @Test
    fun reportingAProblemFromTheRatingPromptOpensContactUs() {
        val prompt = object : RateTheAppCallbacks.Listener {
            override fun onDismiss() = Unit
            override fun onAccept() = Unit
        }
        val next = startedBy { MainActivity.resultListener(prompt, screen as MainActivity, RateTheAppDialog.DialogAction.REPORT_PROBLEM) }
        assertEquals(ContactUsActivity::class.java.name, next.screen())
    }
}
