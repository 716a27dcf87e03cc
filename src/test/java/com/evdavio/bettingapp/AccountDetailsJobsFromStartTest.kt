package com.evdavio.bettingapp

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrerex.defaultui.IxrerexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account hub and the account jobs that its buttons open (through the hub's own poster and the app's navigation),
 * reached from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobsFromStartTest : StartedApp() {

    /** The hub's Logout (under its menu) logs out at the stand-in, which then refuses the old session; the app
     *  forgets the session and the main screen's toolbar offers the login again. */
    @Test
    fun theAccountHubsLogoutEndsTheSession() {
        val hub = hub()
        val texts = shown(hub, "My personal details")
        assertTrue(texts.toString(), texts.containsAll(listOf("My account", "Id verification", "My personal details", "Logout")))
        val old = session
        click(hub, "myAccountLogoutButtonTag")
        testkit.idleUntil { session.isEmpty() }
        assertEquals("", session)
        assertEquals(401, call("GET", "account", token = old).path("status").path("errorCode").asInt())
        testkit.idleUntil { hub.isFinishing && main.get().findViewById<View>(R.id.toolbarLogin)?.isShown == true }
        assertTrue(hub.isFinishing)
        assertTrue(main.get().findViewById<View>(R.id.toolbarLogin).isShown)
    }

    /** The hub's personal details (the stand-in's account/details in the cashier screen) change the mobile number: the
     *  number's edit opens its form on the account's number, Save sends the new one to the stand-in, which keeps it, and
     *  the success dialog's button brings the details back with it. */
    @Test
    fun personalDetailsChangeTheMobileNumber() {
        val details = fromHub("myAccountPersonalDetailsButtonTag") as FragmentActivity
        shown(details, "+447700900123")
        details.findViewById<View>(R.id.tv_edit_phone_number).performClick()
        fun number() = views(details.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.toString() == "7700900123" }
        testkit.idleUntil { number() != null }
        number()!!.setText("7700900999")
        details.findViewById<View>(R.id.save_button).performClick()
        fun dialog() = details.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment?
        testkit.idleUntil { dialog()?.dialog?.isShowing == true }
        val window = dialog()!!.requireDialog().window!!.decorView
        views(window).first { it is android.widget.TextView && it.text == "General ok" }.performClick()
        // The form's country box keeps the stored number's dial code.
        val kept = call("GET", "account/details").path("payload").path("mobilePhone").path("value").asText()
        assertEquals("+447700900999", kept)
        // The details again (the form closed), with the kept number.
        testkit.idleUntil { details.supportFragmentManager.findFragmentByTag("UPDATE_MOBILE") == null && kept in texts(details) }
        assertTrue(texts(details).toString(), kept in texts(details) && "+447700900123" !in texts(details))
    }

    /** The hub's lottery lists testuser's open lottery entry from the stand-in, which can then be pulled to refresh; its
     *  Settled filter lists the settled one. */
    @Test
    fun lotteryHistoryListsTheAccountsEntries() {
        val lottery = fromHub("myAccountLotteryButtonTag")
        val open = shown(lottery, "Saturday Lotto")
        assertTrue("pull to refresh is off", views(lottery.window.decorView).filterIsInstance<SwipeRefreshLayout>().single { it.isShown }.isEnabled)
        val drawDate = app.format.ShortDateTimeFormat.instance.format(java.util.Date(1799265600000))
        assertTrue(open.toString(), open.containsAll(listOf("£2.00", "Common draw date", drawDate)) && "Euro Draw" !in open)
        views(lottery.window.decorView).first { it is Button && it.text == "Settled" }.performClick()
        val settled = shown(lottery, "Euro Draw")
        assertTrue(settled.toString(), settled.containsAll(listOf("£2.50", "£10.00")) && "Saturday Lotto" !in settled)
    }

    /** The hub's id verification lists the identity checks the stand-in holds open for testuser (on the account's topic). */
    @Test
    fun idVerificationShowsTheOpenChecks() {
        val texts = shown(verification(), "Proof of identity")
        assertTrue(texts.toString(), "Upload document" in texts)
    }

    /** The source-of-wealth check's button on id verification opens the form: its answers (occupation and annual income,
     *  and on its second page another income with its amount and period) reach the stand-in's source-of-wealth form on
     *  submit, the form shows the stand-in's success dialog, and the dialog's button closes the form. The stand-in then
     *  closes the check, so id verification, shown again, no longer lists it. */
    @Test
    fun sourceOfWealthFormSendsItsAnswersAndClosesOnSuccess() {
        val verification = verification()
        val form = fromCheck(verification, "Tell us about your income") as FragmentActivity
        shown(form, "Annual income")
        type("Occupation", "Engineer")
        type("Annual income", "50000")
        tap("Yes")
        tap("Other incomes")
        type("Source", "Lettings")
        type("Amount", "1200")
        // The period's menu opens from its box beside the amount, blank while no period is chosen.
        nodes(form).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "" }
            .config[SemanticsActions.OnClick].action!!()
        tap("Monthly")
        tap("Save")
        fun dialog() = form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        testkit.idleUntil { dialog() != null }
        val window = dialog()!!.requireDialog().window!!.decorView
        assertEquals(listOf("Saved", "Thank you, your answers are saved.", "Close"), viewTexts(window))
        views(window).first { it is Button && it.text == "Close" }.performClick()
        testkit.idleUntil { form.isFinishing }
        assertTrue(form.isFinishing)
        val saved = call("GET", "2023/account/form/source-of-wealth").path("result")
        assertEquals(listOf("Engineer", "50000"), saved.path("main").path("fields").map { it.path("value").asText() })
        assertEquals("""[{"value":"Lettings","amount":"1200","period":"monthly"}]""", saved.path("additional").path("values").toString())
        testkit.idleUntil { "Tell us about your income" !in texts(verification) }
        assertTrue(texts(verification).toString(), "Upload document" in texts(verification) && "Tell us about your income" !in texts(verification))
    }

    /** With the licence asking for the customer's position, the signed-in customer's missing location permission opens the location screen. */
    @Test
    fun geolocationCheckAsksForTheLocationPermission() {
        call("POST", "_stub/geolocation/licence", """{"checkRequired":true,"timer":0}""")
        signIn()
        // Tracking starts with the main screen (a logged-out start ends it), as on coming back from the login screen.
        val screen = opens { main.pause().stop().restart().start().resume() } as androidx.fragment.app.FragmentActivity
        testkit.idleUntil { screen.supportFragmentManager.findFragmentByTag("TAG_LOCATION_DIALOG") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("TAG_LOCATION_DIALOG") as androidx.fragment.app.DialogFragment
        val texts = viewTexts(dialog.requireDialog().window!!.decorView)
        assertTrue(texts.toString(), "Please allow access to your location." in texts)
    }

    /** The identity check's upload button opens the upload page that the stand-in's kyc/openupload hands out, in the device's browser. */
    @Test
    fun documentUploadOpensTheUploadPage() {
        val verification = verification()
        shown(verification, "Upload document")
        val page = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://127.0.0.1:18080/cdn/game.html"))
        org.robolectric.Shadows.shadowOf(verification.packageManager).addResolveInfoForIntent(page, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        val opened = startedBy { checkButton(verification, "Upload document").performClick() }
        assertTrue(opened.toString(), opened.action == page.action && opened.data == page.data)
    }

    /** With the operator's identity-verification SDK switched on (read again at login), the upload button opens the
     *  SDK's screen on the token of the upload session that the stand-in's kyc/openupload opens for the check. */
    @Test
    fun documentUploadOpensTheIdentitySdkWhenSwitchedOn() {
        backend.setFeature("AD_9229_IXREREX_SDK", true)
        val verification = verification()
        shown(verification, "Upload document")
        val opened = startedBy { checkButton(verification, "Upload document").performClick() }
        assertEquals(IxrerexActivity::class.java.name, opened.component?.className)
        assertEquals("scan-1-1", opened.getStringExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"))
    }

    /** The occupation and address checks' buttons on id verification (the stand-in's vcapp://obrevo/occupation_and_salary and
     *  vcapp://account/verify/refresh) open the occupation and salary form and the current address, which lists the account's address. */
    @Test
    fun kycChecksOpenTheOccupationFormAndTheCurrentAddress() {
        val verification = verification()
        shown(verification, "Update occupation")
        fun card(button: String) = opens { checkButton(verification, button).performClick() }
        val form = card("Update occupation")
        assertTrue(form.javaClass.name, form is com.evdavio.feature.account.ui.presentation.activities.KYCOccupationSalaryActivity)
        testkit.idleUntil { form.findViewById<View>(R.id.salary_view)?.isShown == true }
        assertTrue(form.findViewById<View>(R.id.salary_view).isShown)
        val address = card("Confirm your address")
        assertTrue(address.javaClass.name, address is com.evdavio.feature.account.ui.presentation.activities.KYCUpdateAddressActivity)
        val rows = { address.findViewById<RecyclerView>(R.id.addressRecyclerView)?.childCount ?: 0 }
        testkit.idleUntil { rows() > 0 }
        assertTrue(rows() > 0)
    }

    /** The address check's current address (the account's details under the stand-in's key-coded texts) opens its
     *  update form on Update: a changed mobile number goes out with Confirm, with the other fields (the title as its
     *  chosen option), the stand-in keeps them, and the success screen shows its texts. */
    @Test
    fun kycAddressCheckUpdatesTheAccountsDetails() {
        val address = fromCheck(verification(), "Confirm your address")
        val current = shown(address, "+447700900123")
        assertTrue(current.toString(), current.containsAll(listOf("Is this still your address?", "Update", "Correct")))
        address.findViewById<View>(R.id.update_button).performClick()
        fun number() = views(address.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.toString() == "+447700900123" }
        testkit.idleUntil { number() != null }
        assertTrue(texts(address).toString(), "Update your details" in texts(address))
        number()!!.setText("07700900999")
        address.findViewById<View>(R.id.textViewConfirm).performClick()
        val done = shown(address, "Details updated")
        assertTrue(done.toString(), "Your details have been saved." in done)
        val kept = call("GET", "2023/account/personal-details").path("result").path("fields").associate { it.path("key").asText() to it.path("value").asText() }
        assertEquals(kept.toString(), listOf("07700900999", "Mr"), listOf(kept["mobileNumber"], kept["title"]))
    }

    /** On the occupation form, an occupation from the searchable list and the first of the stand-in's salary bands are
     *  picked: the form shows them under its texts, and its Confirm sends them to the stand-in, which keeps them. */
    @Test
    fun anOccupationAndASalaryBandAreChosen() {
        val form = fromCheck(verification(), "Update occupation")
        /** Opens [field]'s list and clicks its row showing [row] (the first row when null); returns the row's text. */
        fun pick(field: Int, list: Int, row: String?): String {
            testkit.idleUntil { form.findViewById<View>(field)?.isShown == true }
            form.findViewById<View>(field).performClick()
            fun rows() = form.findViewById<RecyclerView>(list)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
            fun text(v: View) = viewTexts(v).joinToString()
            // The list comes from the stand-in and is diffed off the main thread: a busy machine gets more time.
            repeat(3) { testkit.idleUntil { rows().any { row == null || text(it) == row } } }
            val chosen = rows().first { row == null || text(it) == row }
            return text(chosen).also { chosen.performClick() }
        }
        pick(R.id.occupation_view, R.id.recycle_view, "Self-employed")
        val band = pick(R.id.salary_view, R.id.salary_recycle_view, null)
        val texts = shown(form, band)
        assertTrue(texts.toString(), texts.containsAll(listOf("Occupation", "Self-employed", "Annual salary", band, "Confirm")))
        val confirm = views(form.window.decorView).first { it is Button && it.text == "Confirm" }
        assertTrue("Confirm is disabled", confirm.isEnabled)
        confirm.performClick()
        fun kept() = call("GET", "2020/account/profile/oas").path("result")
        repeat(3) { testkit.idleUntil { kept().path("occupation").path("description").asText() == "Self-employed" } }
        assertTrue(kept().toString(), kept().path("occupation").path("description").asText() == "Self-employed" && !kept().path("salaryRange").isNull)
        fun thanks() = (form as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("ossdf")?.view?.let { viewTexts(it) }.orEmpty()
        testkit.idleUntil { thanks().isNotEmpty() }
        assertTrue(thanks().toString(), "Thank you, your occupation and salary are saved." in thanks())
    }
}
