package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.evtavio.ui.presentation.ui.EvtaVioActivity
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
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
        // The main screen takes the actions still on their way to it (MainNavigationHelper is process-wide).
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        if (::main.isInitialized) runCatching { testkit.closeScreens(listOf(main)) }
        testkit.stopApp()
        if (::backend.isInitialized) backend.shutdown()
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
        val item = bottomBarItem(label) ?: error("no bottom bar item $label: " + composeRoots(screen.window.decorView).flatMap {
            it.semanticsOwner.getAllSemanticsNodes(true) }.map { it.config.getOrNull(SemanticsProperties.Text) to (it.config.getOrNull(SemanticsActions.OnClick) != null) })
        item.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun bottomBarItem(label: String) = composeRoots(screen.window.decorView).flatMap {
        it.semanticsOwner.getAllSemanticsNodes(true)
    }.firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null
    }

    @Test
    fun toolbarLoginOpensTheLogin() {
        val next = startedBy { screen.findViewById<View>(R.id.toolbarLogin).performClick() }
        assertEquals(AuthenticationActivity::class.java.name, next.screen())
    }

    @Test
    fun signedInToolbarOpensTheAccountHubAndTheInbox() {
        signIn()
        assertEquals(MyAccountActivity::class.java.name, startedBy { screen.findViewById<View>(R.id.toolbarDeposit).performClick() }.screen())
        val inbox = startedBy { screen.findViewById<View>(R.id.toolbarCustomerInboxMessageCounterArea).performClick() }
        assertEquals(CustomerInboxActivity::class.java.name, inbox.screen())
    }

    @Test
    fun bottomBarOpensMyBetsAndSearch() {
        signIn()
        assertEquals(EvtaVioActivity::class.java.name, startedBy { bottomBar("My Bets") }.screen())
        assertEquals(SearchActivity::class.java.name, startedBy { bottomBar("Search") }.screen())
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

    /** The site's home product (sports) picks its tab among the top navigation's items and opens the sports home. */
    @Test
    fun startOpensTheHomeProductsTabOnTheSportsHome() {
        val shown = (screen as MainActivity).supportFragmentManager.fragments
            .filter { it.isVisible && it.tag?.startsWith("home/") == true }
        assertEquals(listOf(ZallaBexFragment::class.java), shown.map { it.javaClass })
        assertEquals("home/productPage/sports", shown.single().tag)
    }
}
