package com.evdavio.bettingapp

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import app.myaccount.EventPoster
import com.evdavio.components.horizontalScrollable.HorizontalScroller
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import com.evdavio.feature.obrevo.ui.activities.PortalCardActivity
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.sgquestionnaire.ui.PostQuestionnaireDialogFragment
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The safer-gambling jobs, reached from the app's start: the account hub's safer-gambling button posts the portal's
 * call to action (through the hub's own poster) to the app's navigation, and the portal's cards open the tools.
 */
@RunWith(RobolectricTestRunner::class)
class SaferGamblingJobsFromStartTest : StartedApp() {

    /** The portal, opened at [section] (as the hub's button opens it with none, and banners and links with theirs). */
    private fun portal(section: String? = null): PortalActivity {
        logIn()
        // The cards' placeholders shimmer for ever: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        return opens { EventPoster(Bus.getInstance()).post(SaferGamblingCta.ObreVo(section)) } as PortalActivity
    }

    /** The safer-gambling tool that the portal opens at [section]. */
    private fun tool(section: String): PortalCardActivity {
        portal(section)
        return next() as PortalCardActivity
    }

    @Test
    fun theAccountHubOpensThePortalWithItsCards() {
        val texts = shown(portal(), "Deposit limits")
        assertTrue(texts.toString(), texts.containsAll(listOf("Deposit limits", "Set how much you can deposit.")))
    }

    /**
     * At the page of the portal's [section] card (whose text is [card]), a user's weekly limit of 25: the amount field,
     * the Weekly period, Save and the confirmation's Yes. The stand-in keeps it, and the page, which closes once saved,
     * lists it when its card is tapped again.
     */
    private fun savesAWeeklyLimit(section: String, card: String) {
        val portal = portal(section)
        val page = next()
        shown(page, "Weekly")
        // The account's one category is checked by the page itself: its picker (2131430380) shows only when there are more.
        assertTrue((page.findViewById<RadioGroup>(2131430380).getChildAt(0) as RadioButton).isChecked)
        val amount = page.findViewById<EditText>(2131430376)
        val weekly = views(page.window.decorView).first { it is RadioButton && it.text == "Weekly" }
        val save = page.findViewById<View>(2131430410)
        // The editor is shown once the limits came, and the progress (2131430397) only while a limit is saved.
        assertTrue(listOf(amount, weekly, save).all { it.isShown } && !page.findViewById<View>(2131430397).isShown)
        amount.setText("25")
        weekly.performClick()
        save.performClick()
        testkit.idleUntil { ShadowDialog.getLatestDialog() != null }
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is Button && it.text == "Yes" }.performClick()
        testkit.idleUntil { page.isFinishing }
        val limits = call("GET", "2021/account/$section").path("result").path("types").path(0).path("currentLimits")
        assertEquals("[2 25.0]", limits.map { "${it.path("periodId")} ${it.path("amount")}" }.toString())
        // The changes list may show its "£25.00" before the current limits' table comes.
        val limitsPage = opens { click(portal, card) }
        testkit.idleUntil { texts(limitsPage).containsAll(listOf("Current", "Weekly", "£25")) }
        val texts = texts(limitsPage)
        assertTrue(texts.toString(), texts.containsAll(listOf("Current", "Weekly", "£25")))
    }

    @Test
    fun stakeLimitSavedOnItsPageIsKeptAndListedAsCurrent() = savesAWeeklyLimit("stake_limit", "Set how much you can stake.")

    /** The stake limits page, recreated as on a rotation, comes back with its editor and its contact section. */
    @Test
    fun stakeLimitsPageComesBackAfterARotation() {
        val first = tool("stake_limit")
        val state = android.os.Bundle().also { opened.last().saveInstanceState(it) }
        val again = Robolectric.buildActivity(PortalCardActivity::class.java, first.intent).setup(state)
        opened += again
        val page = again.get()
        shown(page, "Weekly")
        val limits = page.supportFragmentManager.fragments.filterIsInstance<StakeAndObbeVikFragment>().single()
        assertTrue(limits.childFragmentManager.findFragmentByTag("CONTACT_US") is StakeAndObbeVikFragment.ContactUsFragment2)
    }

    @Test
    fun lossLimitSavedOnItsPageIsKeptAndListedAsCurrent() = savesAWeeklyLimit("loss_limit", "Set how much you can lose.")

    /**
     * The portal at the product-restriction card opens its contact screen with the card's text and contact buttons from
     * the stand-in; its "Request a callback" opens the callback form.
     */
    @Test
    fun productRestrictionContactScreenOpensTheCallbackForm() {
        val screen = tool("product_restriction")
        val texts = shown(screen, "Request a callback")
        assertTrue(texts.toString(), texts.containsAll(listOf("Product restriction", "Contact us to block a product on your account.")))
        val callback = opens { views(screen.window.decorView).first { it.hasOnClickListeners() && "Request a callback" in viewTexts(it) }.performClick() }
        assertTrue(callback is ContactUsActivity)
        val form = shown(callback, "Send")
        assertTrue(form.toString(), form.contains("Send"))
    }

    /** The time-out tool with 24 hours chosen (the period in the slider's middle), [password] typed, and the time-out set and confirmed. */
    private fun setTimeOut(password: String): Activity {
        val screen = tool("timeout")
        shown(screen, "Time out for 24 hours")
        fun control(tag: String) = nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        control("Password_Input").config[SemanticsActions.SetText].action!!(AnnotatedString(password))
        testkit.idleUntil { SemanticsProperties.Disabled !in control("Set_Timeout_Period_Button").config }
        assertTrue("the set button stays disabled", SemanticsProperties.Disabled !in control("Set_Timeout_Period_Button").config)
        click(screen, "Set_Timeout_Period_Button")
        tap("Yes")
        return screen
    }

    /** The time-out, 24 hours with testuser's password confirmed: the stand-in's time-out starts and the success dialog shows. */
    @Test
    fun timeOutConfirmedWithThePasswordStartsTheTimeOut() {
        setTimeOut("Passw0rd!")
        testkit.idleUntil { allNodes().any { it.has("Your time-out has started.") } }
        val status = call("GET", "2020/timeout/status").path("result")
        assertEquals("TIME_OUT" to 1L, status.path("status").asText() to status.path("periodId").asLong())
        assertTrue(allNodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "successDialog" && it.has("Your time-out has started.") })
    }

    /** A wrong password is refused: the stand-in's message shows under the password, and no time-out starts. */
    @Test
    fun timeOutWithAWrongPasswordIsRefused() {
        val texts = shown(setTimeOut("wrong"), "The password is incorrect.")
        assertTrue(texts.toString(), texts.contains("The password is incorrect."))
        assertEquals("INACTIVE", call("GET", "2020/timeout/status").path("result").path("status").asText())
    }

    /**
     * The time-out's view screen (its Compose version switched off, read again at login): 1 week dragged to the
     * centre and testuser's password typed. The confirmation's No leaves the time-out unset; its Yes starts it.
     */
    @Test
    fun timeOutOnTheViewScreenStartsOnlyWhenConfirmed() {
        backend.setFeature("AD_8874_CONVERT_TIMEOUT_FRAGMENT_TO_COMPOSE", false)
        val screen = tool("timeout")
        val periods = screen.findViewById<HorizontalScroller<*>>(R.id.options).binding.recyclerList
        testkit.idleUntil { periods.childCount > 2 && periods.paddingLeft > 0 }
        val week = views(periods).first { it.parent == periods && "1\nweek" in viewTexts(it) }
        drag(periods, (week.left + week.right) / 2 - (periods.left + periods.right) / 2)
        screen.findViewById<TextView>(R.id.password).text = "Passw0rd!"
        val request = screen.findViewById<View>(R.id.request_button)
        testkit.idleUntil { request.isEnabled && screen.findViewById<TextView>(R.id.timeout_info).text.toString() == "1 week" }

        fun answer(button: Int) {
            request.performClick()
            testkit.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            testkit.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        }
        fun status() = call("GET", "2020/timeout/status").path("result")
        answer(R.id.cancel_button)
        assertTrue("No set the time-out", request.isEnabled)
        assertEquals("INACTIVE", status().path("status").asText())

        answer(R.id.confirm_button)
        testkit.idleUntil { status().path("status").asText() == "TIME_OUT" }
        assertEquals("TIME_OUT" to 2L, status().let { it.path("status").asText() to it.path("periodId").asLong() })
    }

    /**
     * The reality check with 15 minutes tapped on its scroller and its button tapped: the stand-in keeps the reminder,
     * the success dialog shows, and the screen, loaded again, tells the reminder now set.
     */
    @Test
    fun realityCheckSavesTheChosenReminder() {
        val screen = tool("reality_check")
        val button = screen.findViewById<TextView>(R.id.reality_check_continue_playing_button)
        val periods = screen.findViewById<HorizontalScroller<*>>(R.id.reality_check_continue_playing_scroller).binding.recyclerList
        shown(screen, "15 minutes")
        testkit.idleUntil { periods.paddingLeft > 0 }
        views(periods).first { it.parent == periods && "15 minutes" in viewTexts(it) }.performClick()
        testkit.idleUntil { button.text.toString() == "Set to 15 minutes" }
        button.performClick()
        val texts = shown(screen, "You get a reminder every 15 minutes.")
        assertEquals(15, call("GET", "realitycheck/settings").path("result").path("activateId").asInt())
        assertTrue(texts.toString(), texts.containsAll(listOf("Current reminder", "Set to 15 minutes")))
        val dialog = (screen.supportFragmentManager.findFragmentByTag("RCSuccessDialog") as DialogFragment).requireDialog()
        assertTrue(viewTexts(dialog.window!!.decorView).contains(screen.getString(R.string.reality_check_modal_title)))
    }

    /**
     * The self-exclusion form, with the stand-in's words on its buttons: a cause, a period (dragged to the scroller's
     * centre) and testuser's password, confirmed. A wrong password is refused and the account stays open; the right one
     * excludes the account at the stand-in, and the app shows its success and ends the session.
     */
    @Test
    fun selfExclusionExcludesTheAccountAndEndsTheSession() {
        val screen = tool("self_exclusion")
        val submit = screen.findViewById<TextView>(R.id.secondary_button)
        testkit.idleUntil { submit.text.isNotEmpty() }
        assertEquals(listOf("Self-exclude", "Close account"), listOf(submit, screen.findViewById<TextView>(R.id.submit_button)).map { it.text.toString() })
        (views(screen.findViewById(R.id.cause_chooser)).first { it is Spinner } as Spinner).setSelection(2)
        val periods = screen.findViewById<HorizontalScroller<*>>(R.id.periods_scroller).binding.recyclerList
        testkit.idleUntil { periods.childCount > 2 && periods.paddingLeft > 0 }
        val year = views(periods).first { it.parent == periods && "1\nyear" in viewTexts(it) }
        drag(periods, (year.left + year.right) / 2 - (periods.left + periods.right) / 2)
        testkit.idleUntil { submit.text.toString() == "Self-exclude for 1 year" }
        assertEquals("Self-exclude for 1 year", submit.text.toString())

        fun confirm(password: String) {
            screen.findViewById<TextView>(R.id.self_exclusion_password).text = password
            testkit.idleUntil { submit.isEnabled }
            submit.performClick()
            testkit.idleUntil { screen.supportFragmentManager.findFragmentByTag("CONFIRM_SELF_EXCLUSION_DIALOG") != null }
            val dialog = (screen.supportFragmentManager.findFragmentByTag("CONFIRM_SELF_EXCLUSION_DIALOG") as DialogFragment).requireDialog()
            assertTrue(viewTexts(dialog.window!!.decorView).contains("Are you sure?"))
            dialog.findViewById<View>(R.id.dialogButtonPositive).performClick()
        }
        fun logInAtTheStandIn() = call("POST", "login-start", """{"username":"testuser","password":"Passw0rd!"}""").path("status").path("errorCode").asInt()

        confirm("wrong")
        val refused = screen.getString(R.string.scc_error_unknown)
        testkit.idleUntil { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(0, logInAtTheStandIn())

        confirm("Passw0rd!")
        val form = screen.supportFragmentManager.fragments.filterIsInstance<SelfExclusionFragment>().single()
        testkit.idleUntil { form.childFragmentManager.findFragmentByTag("ssed")?.view != null }
        assertTrue(viewTexts(form.childFragmentManager.findFragmentByTag("ssed")!!.requireView()).contains("You are now self-excluded."))
        assertEquals("", session)
        assertEquals(403, logInAtTheStandIn())
    }

    /** A user's slow drag (no fling) of [list]'s content by [dx] pixels to the left. */
    private fun drag(list: View, dx: Int) {
        val slop = ViewConfiguration.get(list.context).scaledTouchSlop * if (dx < 0) -1 else 1
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = list.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 200L, action, list.width / 2f - (dx + slop) * step / 10f, list.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    /** The portal at the keep-track-of-time card shows the card's text from the stand-in. */
    @Test
    fun keepTrackOfTimeCardShowsItsText() {
        val texts = shown(tool("keep_track_of_time"), "Your session clock")
        assertTrue(texts.toString(), texts.contains("Keep track of your time"))
    }

    /** Id verification's questionnaire check (the stand-in's vcapp://account/redirect/safer_gambling/questionnaire) opens the
     *  questionnaire: No, Yes and No tapped and submitted reach the stand-in, and its verdict (a yes points to support) shows. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun questionnaireFromIdVerificationSendsTheAnswersAndShowsTheVerdict() {
        val screen = fromCheck(verification(), "Answer the questions") as QuestionnaireActivity
        shown(screen, "afford to lose")
        fun answer(question: Int, label: String) = nodes(screen).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.sortedBy { it.boundsInRoot.top }[question].config[SemanticsActions.OnClick].action!!.invoke()
        answer(0, "NO")
        answer(1, "YES")
        answer(2, "NO")
        click(screen, "sgpContent_submitButton")
        fun verdict() = screen.supportFragmentManager.fragments.filterIsInstance<PostQuestionnaireDialogFragment>().firstOrNull()
        testkit.idleUntil { verdict()?.dialog != null }
        val sent = call("GET", "_stub/questionnaire/answers").path("result").map { it.path("answer").asBoolean() }
        assertEquals(listOf(false, true, false), sent)
        val texts = viewTexts(verdict()!!.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your answers suggest you may need some support. Please contact us.", "Contact us")))
    }
}
