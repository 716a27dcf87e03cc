package com.evdavio.bettingapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The started app that the job tests share: the stand-in, the app started from its launcher, the screens that the
 * app starts next (built from the intents it sent) and what they show.
 */
abstract class StartedApp {
    lateinit var backend: BackendStub
    lateinit var main: ActivityController<out Activity>
    val opened = mutableListOf<ActivityController<*>>()
    private val accounts get() = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
    /** The session the app keeps. */
    val session: String get() = accounts.getCurrentState().settings.token.orEmpty()

    companion object {
        /** The crash handler of testkit.startApp, set before Robolectric makes the first test's Application (whose Crashlytics keeps the one it finds). */
        @BeforeClass @JvmStatic
        fun handOnCrashes() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
    }

    /**
     * Set by a class whose phone is not rooted (`@Config(shadows = [testkit.UnrootedDevice::class])`): its splash asks for
     * the location before the handshake, so its permissions are granted and the phone has a fix in London first.
     */
    open val unrootedStart = false

    @Before
    fun startTheApp() {
        backend = BackendStub.start(18080)
        if (unrootedStart) testkit.locateInLondon()
        main = testkit.startApp()
    }

    @After
    fun stopTheApp() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        runCatching { testkit.closeScreens(opened.reversed() + main) }
        testkit.stopApp()
        // A busy machine can keep a stand-in's worker past MockWebServer's five-second wait; its socket is closed by then.
        runCatching { backend.shutdown() }
    }

    fun call(method: String, path: String, body: String? = null, token: String = session): JsonNode = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:18080/en-gb/$path").header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { ObjectMapper().readTree(it.body!!.string().ifEmpty { "{}" }) }

    /** testuser signs in at the stand-in, the app keeps the session, and the main screen comes back to the front. */
    fun signIn() {
        val op = call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("payload").path("authOperationToken").asText()
        val session = call("POST", "login-finish", """{"authOperationToken":"$op","code":""}""").path("payload").path("access_token").asText()
        accounts.createTransaction().apply { token = session }.commit()
        main.pause().resume()
    }

    /** The toolbar's login, with testuser's [password] entered and submitted. */
    fun logIn(password: String = "Passw0rd!", login: Activity = opens { main.get().findViewById<View>(R.id.toolbarLogin).performClick() }): Activity {
        testkit.idleUntil { login.findViewById<View>(R.id.submitButton) != null }
        login.findViewById<TextView>(R.id.usernameEdit).text = "testuser"
        login.findViewById<TextView>(R.id.passwordEdit).text = password
        login.findViewById<View>(R.id.submitButton).performClick()
        testkit.idleUntil { login.isFinishing || login.findViewById<View>(R.id.submitButton).isEnabled }
        check(login.isFinishing || password != "Passw0rd!") { "testuser was not signed in" }
        return login
    }

    /** The screen that [action] starts next (from any screen or the application), built from its intent. */
    fun opens(action: () -> Unit): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        action()
        return next()
    }

    /** The intent that [action] makes the app start next (the screen not built). */
    fun startedBy(action: () -> Unit): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        action()
        testkit.idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity ?: error("nothing was started")
    }

    /** The screen that the app starts next, built from its intent. */
    fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(3) { testkit.idleUntil { app.peekNextStartedActivity() != null } }
        val next: Intent = app.nextStartedActivity ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        opened += controller
        return controller.get()
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * [screen]'s Compose nodes, laid out as a frame's draw lays them out on a phone: Compose measures a change that
     * needs no new size of its view (e.g. a list's first items) in that view's draw, which Robolectric never runs.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(screen: Activity): List<SemanticsNode> = composeRoots(screen.window.decorView)
        .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }

    fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What [screen] shows: its views' and its Compose nodes' texts. */
    fun texts(screen: Activity = main.get()): List<String> = viewTexts(screen.window.decorView) +
        nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The account hub, opened from the main screen's toolbar once [signedIn] (the stand-in's session only, by default). */
    fun hub(signedIn: () -> Any = { signIn() }): Activity {
        signedIn()
        // The hub's placeholders shimmer until its data comes: frames then run only as the test moves the clock on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return opens { main.get().findViewById<View>(R.id.toolbarDeposit).performClick() }
    }

    /** The screen that the hub's button [tag] opens. */
    fun fromHub(tag: String, signedIn: () -> Any = { signIn() }): Activity {
        val hub = hub(signedIn)
        shown(hub, "My personal details")
        return opens { click(hub, tag) }
    }

    /** Id verification, opened from the account hub once the login form has signed in. */
    fun verification(): Activity = fromHub("myAccountAccountVerificationButtonTag") { logIn() }

    /** The button [text] of a check card on [verification]. */
    fun checkButton(verification: Activity, text: String) =
        views(verification.window.decorView).first { it is Button && it.text == text }

    /** The screen that the check button [text] of [verification] opens, once the card shows. */
    fun fromCheck(verification: Activity, text: String): Activity {
        shown(verification, text)
        return opens { checkButton(verification, text).performClick() }
    }

    /** What [screen] shows, once it shows [expected]. */
    fun shown(screen: Activity, expected: String): List<String> {
        testkit.idleUntil { texts(screen).any { expected in it } }
        return texts(screen)
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A click on the main screen's product tab [label]. */
    fun tab(label: String) {
        fun button() = views(main.get().window.decorView).firstOrNull { it is RadioButton && it.text == label }
        testkit.idleUntil { button() != null }
        button()!!.performClick()
    }

    /** A click on [screen]'s Compose node tagged or labelled [label] (or on the first clickable node inside it). */
    fun click(screen: Activity, label: String) {
        fun SemanticsNode.clickable(): SemanticsNode? =
            if (config.getOrNull(SemanticsActions.OnClick) != null) this else children.firstNotNullOfOrNull { it.clickable() }
        fun node() = nodes(screen).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.TestTag) == label ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }?.clickable()
        testkit.idleUntil { node() != null }
        (node() ?: error("no $label in ${shown(screen, label)}")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Every Compose node shown, the open dialogs' and menus' (their own windows') included. */
    fun allNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return roots.flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    fun SemanticsNode.has(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.has(text) }

    /** A click on the innermost clickable node that shows [text], once it is enabled (a disabled one takes no tap). */
    fun tap(text: String) {
        fun node() = allNodes().lastOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config && it.has(text)
        }
        testkit.idleUntil { node() != null }
        (node() ?: error("no $text in ${allNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }}"))
            .config[SemanticsActions.OnClick].action!!()
    }

    /** [value] typed into the text field labelled [label] (a popup window's included). */
    fun type(label: String, value: String) {
        fun field() = allNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.has(label) }
        testkit.idleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    }
}
