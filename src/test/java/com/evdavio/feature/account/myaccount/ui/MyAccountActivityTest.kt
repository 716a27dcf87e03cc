/*
 * Drives the my-account activity end to end under Robolectric. setUp signs in to the backend,
 * copies the returned account details into the shared AccountManagerProxy, starts Koin with the
 * API and account modules plus test bindings, and subscribes to the bus. The test creates
 * withdrawals over HTTP, opens the activity, reads the compose semantics tree for its text, clicks
 * entries by label, and checks the posted call to action and the sign-out. tearDown undoes each
 * shared singleton (bus registration, Koin, account state, backend server), because the next test
 * reuses them.
 */
package com.evdavio.feature.account.myaccount.ui

import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.inbox.FlowAccountUpdatesUseCase
import account.inbox.GetFormattedAccountBalanceUseCase
import account.myaccount.usecase.LogOutCallback
import account.myaccount.usecase.NoOpLogOutCallback
import account4.DefaultLicence
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.usecases.BackendLogin
import app.chat.ChatServiceSelector
import app.customerchat.CustomerChat
import app.di23.AccountModuleHolder
import app.myaccount.MyAccountViewModel
import app.parcel2.CallToActionHolder
import app.storage2.KeyValueStore
import app.storage2.SecurePreferencesStore
import app.storage2.SecureStorage
import app.storage2.SharedPreferencesStore
import app.tracking.AnalyticsTracker
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.api.di.apiKoinModule
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.core.domain.api.AccountApi
import com.evdavio.feature.account.myaccount.domain.api.MyAccountApi
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService
import feature.account.repository.AccountRepository2
import features.FeatureFlipperFactory
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import features.flags.GetFeaturesUseCase
import featuresdata.FeaturesRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import testkit.closeScreens
import testkit.startTestKoin
import testkit.stopTestKoin

/**
 * Job 49 (my account hub): the compose MyAccountActivity that the cashier navigator opens, its
 * view model built over the app's account module (AccountModuleHolder) against the backend
 * stand-in. It shows the signed-in holder, the balance and the withdrawals still pending; its menu
 * posts the app's calls to action, and log-out signs out on the server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class MyAccountActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val accountManager = AccountManagerProxy.getInstance()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled in
     * tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Receives the callToAction of every CallToActionHolder the bus delivers to subscriber, in
     * order.
     */
    private val posted = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe
        fun onCta(holder: CallToActionHolder) {
            posted.add(holder.callToAction)
        }
    }
    /**
     * Set only by the analytics tracker's stopTracking; the log-out check reads it.
     */
    private var trackingStopped = false
    /**
     * Controllers of the activities this test opens, handed to closeScreens in tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        // Signs in first; the account call on the next line is made on that session.
        backend = BackendLogin().apply { signIn() }
        val details = backend.call("account").path("account")
        // updateInfo only takes effect on the shared account manager once commit runs.
        accountManager.createTransaction().apply {
            updateInfo(AccountInfo(
                id = details.path("id").asText(), number = details.path("accountNumber").asText(),
                username = details.path("username").asText(), firstName = details.path("firstName").asText(),
                lastName = details.path("lastName").asText(), currencyIsoCode = details.path("currencyIsoCode").asText(),
            ))
        }.commit()
        // One flag instance feeds the Koin binding, the feature flipper and the chat selector.
        val flag = FeatureFlag.getInstance()
        startTestKoin(apiKoinModule, AccountModuleHolder.module, module {
            single { accountManager }
            single<KeyValueStore> { SharedPreferencesStore(app) }
            single<SecureStorage> { SecurePreferencesStore(app) }
            single { flag }
            single { Bus.instance }
            single { DefaultLicence() }
            // Declared as a factory, so each lookup builds a new service from API.retrofit.
            factory { API.retrofit.create(MyAccountApi::class.java) }
            factory { AccountRepository2(API.retrofit.create(AccountApi::class.java), get()) }
            factory { GetFormattedAccountBalanceUseCase(get(), get()) }
            // Declared as single, so the use case and the flow it wraps are built once and run in
            // scope until tearDown cancels it.
            single { FlowAccountHasKycStrategiesUseCase(FlowAccountUpdatesUseCase(get(), get(), scope), scope) }
            factory<LogOutCallback> { NoOpLogOutCallback() }
            factory {
                GetFeaturesUseCase(
                    FeaturesRepositoryImpl(API.retrofit.create(FeaturesApiService::class.java)),
                    FeatureFlipperFactory(ComparableVersion(Config.clientData.apiAppVersion), FeatureFlagSource(flag), FeatureFlagTarget(flag), flag),
                )
            }
            // Customer chat, set up as the application does on start.
            single<CustomerChat> { ChatServiceSelector(flag).apply { init(app) } }
            // Does nothing except record stopTracking, which log-out is expected to call.
            single<AnalyticsTracker> {
                object : AnalyticsTracker {
                    override fun startTracking() = Unit
                    override fun stopTracking() { trackingStopped = true }
                    override fun identifyUser(userName: String, accountId: String) = Unit
                }
            }
            // As the app's view-model module registers it (factoryOf(::MyAccountViewModel)).
            factory { MyAccountViewModel(get(), get(), get()) }
        })
        // Subscribed after Koin has started, so any call to action posted by the screen lands in
        // posted.
        Bus.instance.register(subscriber)
    }

    @After
    fun tearDown() {
        // The log-out overlay's animation keeps asking for frames: the screen is closed before the next test.
        closeScreens(opened)
        // Unregistering keeps this instance's subscriber off the singleton bus in later tests.
        Bus.instance.unregister(subscriber)
        stopTestKoin()
        scope.cancel()
        // Resets the shared account manager so the next test does not start signed in.
        accountManager.signOut()
        // Any exception from shutdown is swallowed, so cleanup cannot fail the test.
        runCatching { backend.stub.shutdown() }
    }

    /**
     * Opens a withdraw cashier session, reads its id from
     * result.configuration.parameters.sessionId, and posts the amount with it as a form; the
     * response is closed unread, so a refused amount does not fail here.
     */
    private fun withdraw(amount: String) {
        val session = backend.call("vccashier/session", """{"type":"withdraw"}""")
            .path("result").path("configuration").path("parameters").path("sessionId").asText()
        OkHttpClient().newCall(Request.Builder().url(backend.stub.baseUrl() + "cashier/form")
            .post(FormBody.Builder().add("session", session).add("amount", amount).build()).build()).execute().close()
    }

    /**
     * Walks the view tree depth-first to the first ViewRootForTest (the compose host), then
     * flattens its semantics tree root first; the !! throws if the window holds no compose
     * content.
     */
    private fun Activity.nodes(): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return find(window.decorView)!!.semanticsOwner.rootSemanticsNode.all()
    }

    /**
     * A node's Text property can hold several strings; nodes without one add nothing.
     */
    private fun Activity.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Runs the main looper and polls the shown texts every 20 ms until the predicate holds or 10
     * seconds pass; it returns the last texts either way, so a timeout shows up in the following
     * assertions' messages.
     */
    private fun Activity.waitFor(what: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts()
            if (what(texts) || System.currentTimeMillis() > end) return texts
            Thread.sleep(20)
        }
    }

    /**
     * Clicks the first node that has an OnClick action and carries the label itself or on a direct
     * child; deeper descendants are not checked, and first throws if no node matches.
     */
    private fun Activity.click(text: String) {
        nodes().first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
                    n.children.any { c -> text in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theHubShowsTheAccountAndItsPendingWithdrawalsAndLogsOut() {
        // Two accepted withdrawals, of 5 and 7, give the "2 pending" expected below.
        withdraw("5")
        withdraw("7")
        // More than the balance is refused by the stand-in and is no pending withdrawal.
        withdraw("10000000")

        // setup() takes the activity through create, start and resume, so its view model starts
        // loading at once.
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java).also { opened.add(it) }.setup().get()
        // The session's length arrives with the session details, after the balance.
        val texts = activity.waitFor { t -> t.any { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) } }
        // The message lists every shown text, so a failure shows what was on screen.
        assertTrue(texts.toString(), "Test User" in texts)
        assertTrue(texts.toString(), "1000001" in texts)
        assertTrue(texts.toString(), "Balance £88.00" in texts)
        assertTrue(texts.toString(), "Withdraw\n2 pending" in texts)

        activity.click("Settings")
        // Runs the looper so that the bus delivery has reached posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if the click posted more than one call to action.
        assertEquals("ACCOUNTDETAILSSETTINGS", (posted.single() as CashierCta.NavigateToAccountSection).accountSection)

        // The log-out overlay's progress animation never ends, so the main looper is run a task at
        // a time (idle() would keep drawing its frames) until the screen closes.
        activity.click("Logout")
        // Waits at most 10 seconds for the screen to finish.
        val end = System.currentTimeMillis() + 10000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            // Sleeps when nothing is queued, because the sign-out reply comes on another thread
            // and queues the work that closes the screen.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(activity.isFinishing)
        assertTrue(trackingStopped)
        // After sign-out the shared account info holds an empty id.
        assertEquals("", accountManager.getCurrentState().accountInfo.id)
    }
}
