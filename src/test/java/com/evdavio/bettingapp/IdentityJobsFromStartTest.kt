package com.evdavio.bettingapp

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.evdavio.apiclient.data.models.account.AddressAdapterModel
import com.evdavio.core.view.input.CustomTextInputView
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.AddressAdapter
import app.auth.web.DatePickerFragment
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.storage2.SecurePreferencesStore
import android.view.ViewGroup
import android.widget.RadioButton
import app.myaccount.EventPoster
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.activities.ChangePasswordActivity
import com.evdavio.feature.auth.ui.activities.PinBlockActivity
import com.evdavio.feature.auth.ui.activities.PinSetupActivity
import app.cta3.AccountCta
import com.evdavio.feature.auth.ui.activities.TwoFASettingsActivity
import com.evdavio.signup.ui.views.SignUpActivity
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity
import com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import android.content.Intent
import android.net.Uri
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The identity and account jobs, reached from the app's start through the main screen and the account hub's own clicks. */
@RunWith(RobolectricTestRunner::class)
class IdentityJobsFromStartTest : StartedApp() {

    /** A test on a phone that is not rooted (its own @Config) starts in London with location on, so the splash's location check passes. */
    @get:Rule
    val located = TestRule { base, description -> object : Statement() {
        override fun evaluate() {
            if (description.getAnnotation(Config::class.java) != null) testkit.locateInLondon()
            base.evaluate()
        }
    } }

    private fun localStorage() = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.localStorage()

    private fun loggedIn() = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
        .getCurrentState().settings.isLoggedIn()

    /** The toolbar's login opens the native login: a wrong password is refused with the stand-in's message, the right one signs in. */
    @Test
    fun toolbarLoginSignsInAtTheStandIn() {
        val login = logIn("wrong")
        assertEquals(AuthenticationActivity::class.java, login.javaClass)
        assertTrue(shown(login, "incorrect").contains("The username or password is incorrect."))
        logIn(login = login)
        assertTrue(login.isFinishing)
        assertTrue(loggedIn())
    }

    /** The account hub's settings button opens the settings: they show the stand-in's texts. */
    @Test
    fun theAccountHubOpensTheSettings() {
        signIn()
        val settings = fromHub("myAccountSettingsButtonTag") { }
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        val texts = shown(settings, "Email me offers")
        assertTrue(texts.toString(), texts.containsAll(listOf("Marketing preferences", "Email me offers", "Text me offers", "Close your account")))
    }

    /** The toolbar's sign-up opens the registration (the 2024 sign-up is off at the stand-in) at the stand-in's first step;
     *  its two steps filled in (the date of birth from the row's picker, a mobile number, a security question chosen and
     *  answered: an answer with a digit is refused first), the registration creates the account at the stand-in and signs it in. */
    @Test
    fun toolbarSignUpRegistersANewAccount() {
        // Logged out, the sign-up (an account section) opens the authentication screen, whose sign-up tab holds the form.
        val registration = opens { main.get().findViewById<View>(R.id.toolbarSignupButton).performClick() }
        assertEquals(AuthenticationActivity::class.java, registration.javaClass)
        fun tab(view: View): RadioButton? = if (view is RadioButton && view.text == "Sign up action") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        tab(registration.window.decorView)!!.performClick()
        val texts = shown(registration, "About you")
        assertTrue(texts.toString(), texts.contains("About you"))
        // Back on the first step asks to confirm leaving, and the form stays open.
        registration.onBackPressed()
        fun confirm() = (registration as FragmentActivity).supportFragmentManager.findFragmentByTag("RegistrationCloseConfirmationDialog")
        testkit.idleUntil { confirm() != null }
        assertTrue(!registration.isFinishing)
        (confirm() as DialogFragment).dismiss()
        // The step's rows, in the stand-in's order of its fields.
        fun rows() = registration.findViewById<RecyclerView>(R.id.registrationRecyclerView)
        fun input(row: Int) = views(rows().getChildAt(row)).first { it is EditText } as EditText
        testkit.idleUntil { rows().childCount == 6 }
        input(0).setText("Ada")
        input(1).setText("Lovelace")
        // The date of birth from the picker that the row's click opens.
        rows().getChildAt(2).performClick()
        fun picker() = (registration as FragmentActivity).supportFragmentManager.findFragmentByTag("datePicker") as DatePickerFragment?
        testkit.idleUntil { picker()?.dialog?.isShowing == true }
        (picker()!!.dialog as DatePickerDialog).run {
            updateDate(1990, 11, 10)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        testkit.idleUntil { input(2).text.isNotEmpty() }
        assertEquals("10/12/1990", input(2).text.toString())
        input(3).setText("ada@example.com")
        input(4).setText("7700900321")
        // The address row's finder searches the stand-in's addresses as the street is typed; the one tapped fills the
        // row's address fields.
        val address = rows().getChildAt(5)
        val finder = views(address).first { it is AutoCompleteTextView } as AutoCompleteTextView
        // The finder searches once the row's address data has given it the search's address.
        testkit.idleUntil { (finder.adapter as AddressAdapter).presenter.houseNumber.isNotEmpty() }
        finder.setText("High Street")
        testkit.idleUntil { finder.adapter.count > 0 }
        assertEquals("1 High Street", (finder.adapter.getItem(0) as AddressAdapterModel).address)
        val list = ListView(registration)
        finder.onItemClickListener.onItemClick(list, finder.adapter.getView(0, null, list), 0, 0)
        fun field(key: String) = views(address).filterIsInstance<CustomTextInputView>().first { it.tag == key }.text
        testkit.idleUntil { field("postcode").isNotEmpty() }
        assertEquals(listOf("1 High Street", "London", "SW1A 1AA"), listOf("address1", "address3", "postcode").map(::field))
        registration.findViewById<View>(R.id.registrationBtnNext).performClick()
        testkit.idleUntil { rows().childCount == 4 }
        assertEquals(4, rows().childCount)
        input(0).setText("adalovelace")
        input(1).setText("Analytic4l!")
        // The stand-in's one security question, under the form's "none chosen" element.
        (views(rows().getChildAt(2)).first { it is Spinner } as Spinner).setSelection(1)
        input(3).setText("Babbage1")
        registration.findViewById<View>(R.id.registrationBtnRegister).performClick()
        val refused = shown(registration, "Error number special character")
        assertTrue(refused.toString(), refused.contains("Error number special character"))
        assertTrue(!loggedIn())
        input(3).setText("Babbage")
        registration.findViewById<View>(R.id.registrationBtnRegister).performClick()
        testkit.idleUntil { registration.isFinishing }
        assertTrue(registration.isFinishing)
        assertTrue(loggedIn())
        val account = call("GET", "account").path("account")
        assertEquals(listOf("adalovelace", "Ada", "Lovelace", "ada@example.com"),
            listOf("username", "firstName", "lastName", "email").map { account.path(it).asText() })
        // The number after the row's prefix (its text is the app's hidden string 2132084774, a placeholder here).
        val mobile = call("GET", "account/details").path("payload").path("mobilePhone").path("value").asText()
        assertTrue(mobile, mobile.endsWith("7700900321"))
        val kept = call("GET", "account/details").path("payload").path("address").path("value").asText()
        assertTrue(kept, kept.endsWith("SW1A 1AA"))
    }

    /** testuser signed in, the security settings as the account hub opens them. */
    private fun securitySettings(): Activity {
        signIn()
        return opens { EventPoster(Bus.getInstance()).post(CashierCta.SecuritySettingsCta()) }
    }

    /** The biometric row (shown on a phone with strong biometrics) opens the PIN set-up, 2468 typed twice; returns the
     *  biometrics offer that follows the kept PIN. */
    private fun pinSetUp(): Pair<Activity, View> {
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(RuntimeEnvironment.getApplication()
            .getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply { setCanAuthenticate(true); setAuthenticatorType(15) }
        val pin = opens { click(securitySettings(), "Security activity settings title biometric") }
        assertEquals(PinSetupActivity::class.java, pin.javaClass)
        val parent = (pin as FragmentActivity).supportFragmentManager.findFragmentByTag("PinSetupParentFragment")!!
        fun step() = parent.childFragmentManager.findFragmentByTag("f${(parent.view as ViewPager2).currentItem}")?.view
        repeat(2) {
            "2468".forEach { digit ->
                testkit.idleUntil { step() != null }
                views(step()!!).first { it is Button && it.text == "$digit" }.performClick()
            }
        }
        fun offer() = pin.supportFragmentManager.findFragmentByTag("BiometricsDialog")?.view
        testkit.idleUntil { offer() != null }
        return pin to offer()!!
    }

    /** The biometric row opens the PIN set-up: the PIN typed twice is kept for the PIN lock, biometrics are offered and,
     *  taken, turned on, and the screen closes. */
    @Test
    fun securitySettingsSetUpThePin() {
        val (pin, offer) = pinSetUp()
        assertEquals("2468", SecurePreferencesStore(pin).pin)
        assertTrue(!pin.isFinishing)
        offer.findViewById<View>(R.id.pin_button).performClick()
        testkit.idleUntil { pin.isFinishing }
        assertTrue(pin.isFinishing)
        assertTrue(localStorage().getBoolean("BIOMETRICS_ENABLED", false))
    }

    /** A PIN set up with biometrics refused. */
    private fun pinKept() = pinSetUp().let { (pin, offer) ->
        offer.findViewById<View>(R.id.cancel_button).performClick()
        testkit.idleUntil { pin.isFinishing }
    }

    /** With a PIN set, the PIN lock (the account CTA its processor opens it by; nothing in the app posts it) takes the PIN:
     *  a wrong one counts a try down, the right one unlocks. */
    @Test
    fun thePinLockTakesThePin() {
        pinKept()
        val lock = opens { EventPoster(Bus.getInstance()).post(AccountCta.Resume) }
        assertEquals(PinBlockActivity::class.java, lock.javaClass)
        fun type(pin: String) = pin.forEach { d -> views(lock.window.decorView).first { it is Button && it.text == "$d" }.performClick() }
        testkit.idleUntil { views(lock.window.decorView).any { it is Button && it.text == "1" } }
        type("1357")
        assertTrue(shown(lock, "Tries left").contains("Wrong PIN. Tries left: 2"))
        type("2468")
        testkit.idleUntil { lock.isFinishing }
        assertTrue(loggedIn())
    }

    /** Three wrong PINs at the PIN lock end the session and drop the PIN. */
    @Test
    fun threeWrongPinsSignOut() {
        pinKept()
        val lock = opens { EventPoster(Bus.getInstance()).post(AccountCta.Resume) }
        testkit.idleUntil { views(lock.window.decorView).any { it is Button && it.text == "1" } }
        repeat(3) { "1357".forEach { d -> views(lock.window.decorView).first { it is Button && it.text == "$d" }.performClick() } }
        testkit.idleUntil { lock.isFinishing }
        assertTrue(!loggedIn())
        assertEquals(null, SecurePreferencesStore(lock).pin)
    }

    /** The change-password row opens the password change: the new password is the one the stand-in's next login takes. */
    @Test
    fun securitySettingsChangeThePassword() {
        val change = opens { click(securitySettings(), "Security activity settings title change password") }
        assertEquals(ChangePasswordActivity::class.java, change.javaClass)
        listOf("Passw0rd!", "Newpass123", "Newpass123").forEachIndexed { i, text ->
            testkit.idleUntil { nodes(change).count { it.config.getOrNull(SemanticsProperties.TestTag) == "Change_Password_Text_Field" } == 3 }
            nodes(change).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "Change_Password_Text_Field" }[i]
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        click(change, "Change_Password_Button")
        testkit.idleUntil { change.isFinishing }
        assertTrue(change.isFinishing)
        assertTrue(call("POST", "login-start", """{"username":"testuser","password":"Newpass123"}""").path("payload").has("authOperationToken"))
    }

    /** The operator switches the 2024 sign-up on: the toolbar's sign-up asks for a login first, which reads the
     *  features again, and then opens the new sign-up at the stand-in's first step; continued empty, the step shows
     *  the stand-in's rules for its required fields; filled in (the title and currency from their menus, the terms
     *  taken), its two steps open the account at the stand-in in the currency chosen. */
    @Test
    fun theOperatorsNewSignUpCreatesTheAccount() {
        backend.setFeature("AD_9784_NEW_SIGN_UP", true)
        val login = opens { main.get().findViewById<View>(R.id.toolbarSignupButton).performClick() }
        val signUp = opens { logIn(login = login) }
        assertEquals(SignUpActivity::class.java, signUp.javaClass)
        assertTrue(shown(signUp, "About you").containsAll(listOf("About you", "First name", "Date of birth")))
        tap("1/2")
        val rules = shown(signUp, "First name is required")
        assertTrue(rules.toString(), rules.containsAll(listOf("First name is required", "Email is required")))
        // An open menu (a Compose popup) asks for a frame on every frame; paused, the choreographer runs them as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        // A menu opens from the clickable cover over its field (the field itself only takes the focus).
        fun choose(label: String, value: String) {
            val field = allNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.has(label) }
            field.parent!!.children.first { it.id != field.id && it.boundsInRoot == field.boundsInRoot && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!()
            tap(value)
        }
        choose("Title", "Ms")
        listOf("First name" to "Grace", "Last name" to "Hopper", "Date of birth" to "01011990", "Email" to "grace@example.com")
            .forEach { (label, value) -> type(label, value) }
        tap("1/2")
        testkit.idleUntil { allNodes().any { it.has("Your account") } }
        type("Username", "gracehopper")
        type("Password", "Compiler1952")
        choose("Currency", "EUR")
        testkit.idleUntil { allNodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        allNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        tap("2/2")
        fun opened() = call("POST", "login-start", """{"username":"gracehopper","password":"Compiler1952"}""").path("payload").has("authOperationToken")
        testkit.idleUntil { opened() }
        assertTrue(opened())
        // The account keeps the currency chosen.
        val op = call("POST", "login-start", """{"username":"gracehopper","password":"Compiler1952"}""", token = "").path("payload").path("authOperationToken").asText()
        val token = call("POST", "login-finish", """{"authOperationToken":"$op","code":""}""", token = "").path("payload").path("access_token").asText()
        assertEquals("EUR", call("GET", "account", token = token).path("account").path("currencyIsoCode").asText())
    }

    /** In the 2024 sign-up, the mobile number's dialling code opens the country-code picker: a country's name or code
     *  typed in its search, capitalised as written, lists the countries that match. */
    @Test
    fun theNewSignUpsCodePickerListsTheCountriesTyped() {
        backend.setFeature("AD_9784_NEW_SIGN_UP", true)
        val login = opens { main.get().findViewById<View>(R.id.toolbarSignupButton).performClick() }
        val signUp = opens { logIn(login = login) }
        shown(signUp, "About you")
        // The mobile number's field is the step's one field with a button in it, its dialling code in front.
        fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
        val mobile = nodes(signUp).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.children.any { c -> c.clickable() } }
        mobile.children.first { it.clickable() }.config[SemanticsActions.OnClick].action!!()
        assertTrue(shown(signUp, "Afghanistan").contains("Country code"))
        // The picker's search is its one text field.
        fun listed(query: String): List<String> {
            val before = texts(signUp)
            nodes(signUp).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
            testkit.idleUntil { texts(signUp) != before }
            return texts(signUp)
        }
        val united = listed("United")
        assertTrue(united.toString(), united.containsAll(listOf("United Arab Emirates", "United Kingdom", "United States")) && "Afghanistan" !in united)
        val gb = listed("GB")
        assertTrue(gb.toString(), "United Kingdom" in gb && "United States" !in gb)
    }

    /** Not rooted, the splash stores the site options' forgot-password address: the login's link opens it in the browser. */
    @Test
    @Config(shadows = [testkit.UnrootedDevice::class])
    fun forgotPasswordOpensTheSitesResetPage() {
        val login = opens { main.get().findViewById<View>(R.id.toolbarLogin).performClick() }
        testkit.idleUntil { login.findViewById<View>(R.id.forgotPassword)?.isShown == true }
        val page = startedBy { login.findViewById<View>(R.id.forgotPassword).performClick() }
        assertEquals(android.content.Intent.ACTION_VIEW, page.action)
        assertEquals("http://127.0.0.1:18080/account/forgot-password", page.dataString)
    }

    /** The reset link, followed as a link opened while the app runs (ShellJobsFromStartTest.vcappLinkOpensItsScreen):
     *  the main screen that the launcher hands it to opens the password reset. Too short a name is refused on the
     *  screen; testuser's is sent to the stand-in, which sends the account a code, and the code step follows. The screen
     *  wires its submit (and clears the name field) only once its password rules are loaded: typing comes after that. */
    @Test
    fun resetPasswordLinkSendsTheAccountACode() {
        val link = startedBy { opened += Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/en-gb/accountrelated/resetpassword"))).setup() }
        val toMain = startedBy { opened += Robolectric.buildActivity(SplashActivity::class.java, link).setup() }
        main.pause().stop().destroy()
        val reset = opens { main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup() }
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        testkit.idleUntil { reset.findViewById<View>(R.id.sign_up_button)?.hasOnClickListeners() == true }
        reset.findViewById<TextView>(R.id.email).text = "test"
        reset.findViewById<View>(R.id.sign_up_button).performClick()
        assertEquals(reset.getString(R.string.string_2132084849), reset.findViewById<TextView>(R.id.error_message).text.toString())
        reset.findViewById<TextView>(R.id.email).text = "testuser"
        val step = opens { reset.findViewById<View>(R.id.sign_up_button).performClick() }
        assertTrue(reset.isFinishing)
        assertEquals(TwoFASettingsActivity::class.java, step.javaClass)
        assertEquals("testuser", step.intent.getStringExtra("EXTRA_RESET_PASSWORD_USERNAME"))
        val op = call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""", token = "").path("payload").path("authOperationToken").asText()
        val token = call("POST", "login-finish", """{"authOperationToken":"$op","code":""}""", token = "").path("payload").path("access_token").asText()
        assertEquals("Your code", call("POST", "customerinbox/messages/list", "{}", token = token).path("result").path("messages")[0].path("subject").asText())
    }

    /** The newest code that the stand-in sent to the inbox of [token]'s account. */
    private fun sentCode(token: String) = Regex("\\d{6}").find(call("POST", "customerinbox/messages/list", "{}", token = token)
        .path("result").path("messages")[0].path("preview").asText())!!.value

    /** testuser turns SMS two-factor on at the stand-in, in a session of its own, with the code texted; returns that session. */
    private fun smsTwoFactorOn(): String {
        val op = call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""", token = "").path("payload").path("authOperationToken").asText()
        val token = call("POST", "login-finish", """{"authOperationToken":"$op","code":""}""", token = "").path("payload").path("access_token").asText()
        call("POST", "account/2faregistration-start", "{}", token = token)
        call("POST", "account/2faregistration-finish", """{"code":"${sentCode(token)}"}""", token = token)
        return token
    }

    /** With SMS two-factor on, the toolbar's login asks for the code texted at login; the code typed signs testuser in. */
    private fun twoFactorLogIn(): Activity {
        val inbox = smsTwoFactorOn()
        val login = opens { main.get().findViewById<View>(R.id.toolbarLogin).performClick() }
        testkit.idleUntil { login.findViewById<View>(R.id.submitButton) != null }
        login.findViewById<TextView>(R.id.usernameEdit).text = "testuser"
        login.findViewById<TextView>(R.id.passwordEdit).text = "Passw0rd!"
        login.findViewById<View>(R.id.submitButton).performClick()
        testkit.idleUntil { login.findViewById<View>(R.id.twoFaCode)?.isShown == true }
        assertTrue(shown(login, "Enter the code we sent you").contains("Enter the code we sent you"))
        login.findViewById<TextView>(R.id.twoFaCode).text = sentCode(inbox)
        login.findViewById<View>(R.id.twoFaSubmit).performClick()
        testkit.idleUntil { login.isFinishing }
        return login
    }

    @Test
    fun twoFactorLoginTakesTheTextedCode() {
        assertTrue(twoFactorLogIn().isFinishing)
        assertTrue(loggedIn())
    }

    /** Signed in with two-factor on, the security settings' two-factor row opens the settings section: the stand-in's
     *  methods show SMS on and the authenticator app off, over the signed-in devices. */
    @Test
    fun twoFactorSettingsShowTheAccountsMethods() {
        // The operator's biometrics-and-passkeys feature on: the account hub shows its security settings button.
        backend.setFeature("AD_10425_BIOMETRICS_PASSKEYS", true)
        twoFactorLogIn()
        val security = fromHub("myAccountSecuritySettingsButtonTag") { }
        val twoFa = opens { click(security, "Security activity settings title2fa") }
        assertEquals(TwoFASettingsActivity::class.java, twoFa.javaClass)
        // The methods and the devices come in two answers: wait for both.
        val expected = listOf("Text message (SMS)", "On", "disable", "Authenticator app", "Off", "Android phone")
        testkit.idleUntil { texts(twoFa).containsAll(expected) }
        assertTrue(texts(twoFa).toString(), texts(twoFa).containsAll(expected))
        // SMS turned off, after the opt-out dialog's yes, is off at the stand-in.
        views(twoFa.window.decorView).first { it is Button && it.text == "disable" && it.isShown }.performClick()
        val yes = twoFa.getString(2132085120)
        fun dialog() = (twoFa as FragmentActivity).supportFragmentManager.findFragmentByTag("optoutConfirmationDialog") as? androidx.fragment.app.DialogFragment
        testkit.idleUntil { dialog()?.dialog?.isShowing == true }
        views(dialog()!!.requireDialog().window!!.decorView).first { it is android.widget.TextView && it.text == yes }.performClick()
        fun smsOn() = call("GET", "account/2fa-methods").path("payload").path("methods")[0].path("active").asBoolean()
        testkit.idleUntil { !smsOn() }
        assertTrue(!smsOn())
    }
}
