package com.evdavio.bettingapp

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks9.SyreVikParams
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.MyTransactionsCta
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.fragments.CarouselWithdrawFragment
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.view.BetInfoView
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.feature.syrevik.ui.presentation.SyreVikActivity
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import jalvedor.model.OutcomeBaseMessage
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWebView

/** The bet slip, my-bets and money jobs (deposit, withdraw, deposit limits), reached from the app's start the way the main screen reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class BetsJobsFromStartTest : StartedApp() {
    private val screen get() = main.get()

    @Before
    fun setUp() {
        signIn()
        // The login screen starts the device check that payments send along.
        (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.getFraudService().start()
        // A slip checks its stakes against the balance (100.00) that the sign-in fetches.
        val accounts = (RuntimeEnvironment.getApplication() as DaggerApplicationBase).appComponent.accountManagerProxy()
        waitFor { accounts.getCurrentState().balance.userBalance == 100.0 }
    }

    private fun balance() = call("GET", "account/balance").path("balance").path("balance").asDouble()

    private fun waitFor(what: () -> Boolean) {
        repeat(3) { if (!what()) testkit.idleUntil { what() } }
    }

    /**
     * The price button of the outcome [title] tapped on the sports home (the main screen's first page; on a phone tall
     * enough for the home's events under its banner slider).
     */
    private fun tapOnTheHome(title: String) {
        val home = { (screen as MainActivity).supportFragmentManager.fragments.filterIsInstance<ZallaBexFragment>().single().view }
        val label = { home()?.let { views(it) }.orEmpty().firstOrNull { it is TextView && it.text == title && it.isShown } }
        waitFor { label() != null }
        generateSequence(label()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Quick bet on (as the settings switch stores it), then Northtown tapped on the sports home: the outcome view posts
     * it on the app's bus, the slip takes it and the main screen opens the quick bet with it.
     */
    private fun quickBetOnNorthtown(): MiniJalvedorFragment {
        val fragments = (screen as MainActivity).supportFragmentManager
        (fragments.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment).presenter.keyValueStore.putBoolean("QUICK_BET", true)
        tapOnTheHome("Northtown")
        val slip = fragments.findFragmentByTag("MiniJalvedorFragment") as MiniJalvedorFragment
        waitFor { slip.presenter.jalvedorState.id == 7000101L }
        return slip
    }

    /** A 10.00 quick bet on Northtown is placed at the stand-in, and its receipt shows over the main screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun quickBetPlacesTheTappedSelectionAndShowsTheReceipt() {
        val slip = quickBetOnNorthtown()
        slip.presenter.quickStake.select(10)
        slip.binding.jalvedorContent.betButton.performClick()
        val fragments = (screen as MainActivity).supportFragmentManager
        waitFor { fragments.findFragmentByTag("PlacedBetsFragment") != null }
        val receipt = fragments.findFragmentByTag("PlacedBetsFragment") as PlacedBetsFragment
        val placed = receipt.requireArguments().getParcelable<PlacedBetsFragment.PlacedBetsFragmentArgs>("ARG_ARGUMENTS")!!
        assertEquals(listOf(7000101L to 10.0), placed.singleBets.map { it.outcome.id to it.stake })
        assertTrue(receipt.isVisible)
        assertEquals(90.0, balance(), 0.001)
        val open = call("GET", "2023/my-bets/open-list?pageNumber=1").path("result").path("bets")
        assertEquals(listOf("SINGLE" to 10.0), open.map { it.path("betType").asText() to it.path("totalCost").asDouble() })
    }

    /** Northtown and Eastfield tapped (as the outcome views post them; quick bet off): the first opens the full slip. */
    private fun fullSlipWithNorthtownAndEastfield(): FullJalvedorFragment {
        val fragments = (screen as MainActivity).supportFragmentManager
        val slip = fragments.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        val northtown = OutcomeBaseModel(7000101, "Football", "Northtown v Southport", 2.5, "6/4").apply { eventId = 50001 }
        val eastfield = OutcomeBaseModel(7000201, "Football", "Eastfield v Westbury", 1.5, "1/2").apply { eventId = 50002 }
        Bus.getInstance().postSticky(OutcomeBaseMessage(northtown, 240))
        Bus.getInstance().postSticky(OutcomeBaseMessage(eastfield, 240))
        return slip
    }

    /** A slip row's view [id], once the list (scrolled to the row, as a user does) shows it. */
    private fun FullJalvedorFragment.rowView(row: Int, id: Int): View? {
        val list = binding.jalvedorBetList
        list.scrollToPosition(row)
        return list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(id)?.takeIf { it.isShown }
    }

    /** The row's stake view [id] tapped and [keys] typed on the slip's keypad. */
    private fun FullJalvedorFragment.typeStake(row: Int, id: Int, keys: String) {
        waitFor { rowView(row, id) != null }
        rowView(row, id)!!.performClick()
        for (key in keys.split(" ")) views(binding.jalvedorKeyboard).first { it is Button && it.text == key }.performClick()
    }

    /** The receipt over the main screen, once a placement has been answered. */
    private fun receipt(): PlacedBetsFragment {
        val fragments = (screen as MainActivity).supportFragmentManager
        waitFor { fragments.findFragmentByTag("PlacedBetsFragment") != null }
        return fragments.findFragmentByTag("PlacedBetsFragment") as PlacedBetsFragment
    }

    private fun openBets() = call("GET", "2023/my-bets/open-list?pageNumber=1").path("result").path("bets")
        .map { it.path("betType").asText() to it.path("totalCost").asDouble() }.sortedBy { it.second }

    /**
     * Northtown and Eastfield tapped on the sports home (quick bet off): the first opens the full slip. Each row's stake
     * is typed on the slip's keypad, and Place bets places both singles (on a phone tall enough for the slip's rows under
     * the main screen's header).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun fullSlipPlacesTheTappedSelectionsWithTheirStakesAndShowsTheReceipt() {
        val slip = (screen as MainActivity).supportFragmentManager.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        tapOnTheHome("Northtown")
        tapOnTheHome("Eastfield")
        slip.typeStake(0, R.id.stakeViewWrapper, "5 Done")
        // Northtown's row, a divider, Eastfield's row.
        slip.typeStake(2, R.id.stakeViewWrapper, "1 0 Done")
        slip.binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).performClick()
        val receipt = receipt()
        val placed = receipt.requireArguments().getParcelable<PlacedBetsFragment.PlacedBetsFragmentArgs>("ARG_ARGUMENTS")!!
        assertEquals(listOf(7000101L to 5.0, 7000201L to 10.0), placed.singleBets.map { it.outcome.id to it.stake })
        assertTrue(receipt.isVisible)
        val totalReturn = views(receipt.requireView()).filterIsInstance<BetInfoView>()
            .single { it.title.text == receipt.getString(R.string.placed_bet_total_return) }
        assertEquals("£27.50", totalReturn.message.text.toString())
        assertEquals(85.0, balance(), 0.001)
        assertEquals(listOf("SINGLE" to 5.0, "SINGLE" to 10.0), openBets())
    }

    /**
     * Two selections from different matches: the slip's refresh at the server offers their double, whose row (after
     * the singles, the multiples' count and header) names it and shows its price; its stake typed on the keypad,
     * Place bets places the double alone.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun fullSlipPlacesTheDoubleOfTwoSelections() {
        val slip = fullSlipWithNorthtownAndEastfield()
        val double = 5
        waitFor { slip.rowView(double, R.id.selected_row) != null }
        val shown = viewTexts(slip.rowView(double, R.id.selected_row)!!)
        assertTrue(shown.toString(), shown.any { "Double" in it } && "3.75" in shown)
        slip.typeStake(double, R.id.selected_row, "4 Done")
        slip.binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).performClick()
        val receipt = receipt()
        val placed = receipt.requireArguments().getParcelable<PlacedBetsFragment.PlacedBetsFragmentArgs>("ARG_ARGUMENTS")!!
        assertEquals(listOf("Double" to 4.0), placed.multipleBets!!.map { it.description to it.stake })
        assertEquals(96.0, balance(), 0.001)
        assertEquals(listOf("DOUBLE" to 4.0), openBets())
    }

    /** A selection's remove tap on the full slip takes it off: Northtown's row alone is left, and no double. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun fullSlipRemovesATappedSelection() {
        val slip = fullSlipWithNorthtownAndEastfield()
        val list = slip.binding.jalvedorBetList
        waitFor { slip.rowView(5, R.id.selected_row) != null }
        // Northtown's row, a divider, Eastfield's row.
        slip.rowView(2, R.id.removeBtn)!!.performClick()
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf(7000101L), slip.presenter.jalvedorDataProvider.getSingleBetList().map { it.id })
        assertEquals(1, list.adapter!!.itemCount)
        val shown = viewTexts(slip.binding.jalvedorBetList)
        assertTrue(shown.toString(), shown.any { "Northtown" in it } && shown.none { "Eastfield" in it })
    }

    /**
     * An in-running selection (Eastfield v Westbury is in play) staked alone on the full slip: Place bets shows the
     * footer's bonus-funds switch as the bet goes out, and the bet is placed.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun fullSlipShowsTheBonusSwitchWhenAnInRunningBetIsPlaced() {
        val fragments = (screen as MainActivity).supportFragmentManager
        val slip = fragments.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        val eastfield = OutcomeBaseModel(7000201, "Football", "Eastfield v Westbury", 1.5, "1/2").apply { eventId = 50002 }
        Bus.getInstance().postSticky(OutcomeBaseMessage(eastfield, 240))
        // The slip's refresh at the server tells the selection is in running.
        waitFor { slip.presenter.jalvedorDataProvider.getSingleBetList().any { it.isInRunning } }
        slip.typeStake(0, R.id.stakeViewWrapper, "5 Done")
        assertFalse(viewTexts(slip.binding.jalvedorFooter).toString(), "Placed bets bonus funds" in viewTexts(slip.binding.jalvedorFooter))
        slip.binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).performClick()
        assertTrue(viewTexts(slip.binding.jalvedorFooter).toString(), "Placed bets bonus funds" in viewTexts(slip.binding.jalvedorFooter))
        assertTrue(receipt().isVisible)
        assertEquals(listOf("SINGLE" to 5.0), openBets())
    }

    /** A stake above the account's balance (100.00) on the full slip: Place bets shows the shortfall and places nothing. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun fullSlipShowsTheShortfallOfAStakeAboveTheBalance() {
        val fragments = (screen as MainActivity).supportFragmentManager
        val slip = fragments.findFragmentByTag("JALVEDOR_FRAGMENT") as FullJalvedorFragment
        val northtown = OutcomeBaseModel(7000101, "Football", "Northtown v Southport", 2.5, "6/4").apply { eventId = 50001 }
        Bus.getInstance().postSticky(OutcomeBaseMessage(northtown, 240))
        slip.typeStake(0, R.id.stakeViewWrapper, "1 2 0 Done")
        slip.binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).performClick()
        assertEquals(listOf("20.0"), viewTexts(slip.binding.jalvedorMessage))
        assertEquals(100.0, balance(), 0.001)
        assertEquals(emptyList<Pair<String, Double>>(), openBets())
    }

    /**
     * The full slip's accept-price-changes switch turned on asks to confirm; Yes makes the account accept every price
     * change.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun fullSlipsPriceChangeSwitchAsksToConfirm() {
        val slip = fullSlipWithNorthtownAndEastfield()
        val accountSettings = slip.presenter.updateAccountHelper
        assertFalse(accountSettings.acceptsPriceChanges())
        slip.binding.jalvedorFooter.findViewById<View>(R.id.apcSwitch).performClick()
        val fragments = (screen as MainActivity).supportFragmentManager
        waitFor { fragments.findFragmentByTag("TAG_PRICE_CHANGE_DIALOG") != null }
        val dialog = (fragments.findFragmentByTag("TAG_PRICE_CHANGE_DIALOG") as Fragment).requireView()
        assertTrue(viewTexts(dialog).toString(), "Dialog title jalvedor changed" in viewTexts(dialog))
        views(dialog).first { it is Button && it.text == "Yes" }.performClick()
        assertTrue(accountSettings.acceptsPriceChanges())
    }

    /** The quick bet's payout limits link opens the payout limits page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun quickBetsPayoutLimitsOpenTheirPage() {
        val slip = quickBetOnNorthtown()
        val page = opens { slip.binding.jalvedorContent.payoutLimits.performClick() }
        assertEquals(StaticPagesDetailActivity::class.java, page.javaClass)
        val title = { page.findViewById<androidx.appcompat.widget.Toolbar>(R.id.staticPageToolbar).title?.toString() }
        waitFor { title() == "Payout Limits" }
        assertEquals("Payout Limits", title())
    }

    /** The account hub's deposit (as the main screen's navigator runs it) opens the cashier's payment page. */
    @Test
    fun depositOpensTheCashiersPaymentPageThatTakesTheMoney() {
        PostingWebView.posted = null
        val cashier = opens { (screen as MainActivity).navigator.processCta(CashierCta.NavigateToAccountSection("DEPOSIT", null)) }
        assertEquals(CashierActivity::class.java, cashier.javaClass)
        val page = { PostingWebView.posted?.takeIf { "/cashier/form" in it } }
        waitFor { page() != null }
        // The page's form, as the user sends it: 20.00 from the session the cashier opened.
        val url = page()!!.toHttpUrl()
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().query(null).build())
            .post(FormBody.Builder().add("session", url.queryParameter("session")!!).add("amount", "20").build()).build()).execute().close()
        assertEquals(120.0, balance(), 0.001)
    }

    /** The account hub's transactions (as the main screen's navigator runs it) show the net deposits. */
    @Test
    fun myTransactionsShowTheNetDeposits() {
        call("POST", "2021/cashier/paypal/deposit", """{"amount":50}""")
        val transactions = opens { (screen as MainActivity).navigator.processCta(MyTransactionsCta.OpenTransactionsCta) }
        transactions.findViewById<android.widget.RadioButton>(R.id.id_2131430577).performClick()
        val total = { transactions.findViewById<View>(R.id.id_2131428255).findViewById<TextView>(R.id.label_text)?.text?.toString().orEmpty() }
        waitFor { total().endsWith("50.00") }
        assertTrue(total(), total().endsWith("50.00"))
        // The tabs and the page show once loaded, and the progress doesn't.
        assertEquals(listOf(true, true, false), listOf(R.id.tab_selector, R.id.id_2131428255, R.id.my_transactions_content_progress).map { transactions.findViewById<View>(it).isShown })
    }

    /** The account hub's payment methods list the account's saved card. */
    @Test
    fun paymentMethodsListTheSavedCard() {
        val cashier = opens { (screen as MainActivity).navigator.processCta(CashierCta.ManagePaymentsCta()) }
        val methods = { testkit.composeNodes(cashier).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        waitFor { "Debit card **** 1234" in methods() }
        assertTrue(methods().toString(), "Debit card **** 1234" in methods())
    }

    /** A bet placed earlier is cashed out from My Bets (the main screen's bottom bar): its button shows and pays out. */
    @Test
    fun myBetsCashesAnOpenBetOut() {
        call("POST", "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        assertEquals(90.0, balance(), 0.001)
        val myBets = opens { click(screen, "My Bets") }
        val button = { views(myBets.window.decorView).firstOrNull { it.id == R.id.open_bets_cashout_button && it.isShown } }
        waitFor { button() != null }
        assertTrue(button()!!.height > 0)
        val amount = { (button() as ViewGroup).getChildAt(0) as TextView }
        val offer = amount().text.toString()
        button()!!.performClick()
        // The confirmation (the amount asked for) replaces the offer; a second tap cashes the bet out at its value.
        waitFor { amount().text.toString() != offer }
        button()!!.performClick()
        waitFor { balance() > 90.0 }
        assertEquals(99.5, balance(), 0.001)
        assertEquals(0, call("GET", "2023/my-bets/open-list?pageNumber=1").path("result").path("bets").size())
    }

    /**
     * The price button of the sports home's lucky dip card (Northtown v Southport's match result; the home's last widget,
     * scrolled to) stakes the lucky dip in the quick slip; its placement opens the lucky dip screen with the outcome the
     * stand-in drew.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun luckyDipBetOpensTheScreenThatRevealsItsPick() {
        val fragments = (screen as MainActivity).supportFragmentManager
        val home = fragments.fragments.filterIsInstance<ZallaBexFragment>().single().requireView()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        val price = { views(home).firstOrNull { it.id == R.id.price_button && it.isShown } as TextView? }
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1).let { price() != null } }
        val card = viewTexts(price()!!.parent as View)
        assertTrue(card.toString(), listOf("Match Result", "Northtown v Southport").all { it in card })
        price()!!.performClick()
        val slip = fragments.findFragmentByTag("MiniJalvedorFragment") as MiniJalvedorFragment
        waitFor { slip.presenter.jalvedorState.id == SyreVikOutcome.LUCKY_DIP_ID }
        slip.presenter.quickStake.select(10)
        // The screen's wheel sound: Robolectric's media player is told the clip's length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val reveal = opens { slip.binding.jalvedorContent.betButton.performClick() }
        assertEquals(SyreVikActivity::class.java, reveal.javaClass)
        val params = reveal.intent.getParcelableExtra<SyreVikParams>("PARAMS")!!
        val drawn = params.selections.single { it.isWinner }.outcomeDescription
        assertEquals(listOf("Northtown", "Draw", "Southport"), params.selections.map { it.outcomeDescription })
        val open = call("GET", "2023/my-bets/open-list?pageNumber=1").path("result").path("bets")
        assertEquals(1, open.size())
        assertTrue(open.toString(), drawn in open.toString())
    }

    /** The quick deposit link (the app's "quickDeposit" intent) opens the quick deposit over the main screen; 20.00 sent from its page is taken. */
    @Test
    fun quickDepositTakesTheMoneyFromItsPage() {
        PostingWebView.posted = null
        main.newIntent(android.content.Intent(screen, MainActivity::class.java).putExtra("quickDeposit", true)).pause().resume()
        val fragments = (screen as MainActivity).supportFragmentManager
        waitFor { fragments.findFragmentByTag("QUICK_DEPOSIT_DIALOG") != null }
        val page = { PostingWebView.posted?.takeIf { "/cashier/form" in it } }
        waitFor { page() != null }
        val url = page()!!.toHttpUrl()
        assertEquals("deposit" to "10,20,50", url.queryParameter("type") to url.queryParameter("quickAmountButtons"))
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().query(null).build())
            .post(FormBody.Builder().add("session", url.queryParameter("session")!!).add("amount", "20").build()).build()).execute().close()
        assertEquals(120.0, balance(), 0.001)
    }

    /** The cashier screen that the main screen's navigator opens for the account section [section]. */
    private fun cashier(section: String) =
        opens { (screen as MainActivity).navigator.processCta(CashierCta.NavigateToAccountSection(section, null)) } as FragmentActivity

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + runCatching { fragments(it.childFragmentManager) }.getOrDefault(emptyList()) }

    /** The cashier's withdrawal page (the account's withdrawals section) takes 30.00 off the balance. */
    @Test
    fun withdrawTakesTheAmountOffTheBalance() {
        PostingWebView.posted = null
        val cashier = cashier("ACCOUNT_WITHDRAWALS")
        waitFor { fragments(cashier.supportFragmentManager).any { it is CarouselWithdrawFragment } }
        val page = { PostingWebView.posted?.takeIf { "/cashier/form" in it } }
        waitFor { page() != null }
        val url = page()!!.toHttpUrl()
        assertEquals("withdraw", url.queryParameter("type"))
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().query(null).build())
            .post(FormBody.Builder().add("session", url.queryParameter("session")!!).add("amount", "30").build()).build()).execute().close()
        assertEquals(70.0, balance(), 0.001)
    }

    /**
     * A pending 30.00 withdrawal is cancelled from the cashier's transaction history (the account's payments history):
     * its row's cancel button asks the stand-in to cancel it, the money comes back and the list is reloaded.
     */
    @Test
    fun pendingWithdrawalIsCancelledFromTheTransactionHistory() {
        val url = call("POST", "vccashier/session", """{"type":"withdraw"}""").path("result").path("configuration").path("url").asText().toHttpUrl()
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().query(null).build())
            .post(FormBody.Builder().add("session", url.queryParameter("session")!!).add("amount", "30").build()).build()).execute().close()
        assertEquals(70.0, balance(), 0.001)
        val history = cashier("ACCOUNTHISTORYPAYMENTS")
        val cancel = { views(history.window.decorView).firstOrNull { it.id == R.id.withdrawal_cancel_btn && (it.parent as View).id == R.id.description_container } }
        waitFor { cancel() != null }
        assertTrue(viewTexts(cancel()!!.parent.parent as View).toString(), "£30.00" in viewTexts(cancel()!!.parent.parent as View))
        (cancel()!!.parent.parent as View).findViewById<View>(R.id.card).performClick()
        cancel()!!.performClick()
        waitFor { balance() == 100.0 }
        assertEquals(100.0, balance(), 0.001)
        assertEquals(0, call("GET", "vccashier/withdrawals/cancelable").path("result").size())
    }

    /** The cashier history's open-bets section opens the bets page on its open tab, listing a bet placed earlier. */
    @Test
    fun openBetsSectionListsThePlacedBet() {
        call("POST", "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        // The bets page's account sheet shimmers until its data comes: frames then run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        val texts = shown(cashier("ACCOUNTHISTORYOPENBETS"), "Northtown")
        assertTrue(texts.toString(), "Northtown" in texts && texts.any { it.endsWith("10.00") })
    }

    /** Northtown's 10.00 bet, settled a winner at the stand-in, is listed by the bets page's settled tab with its result and 25.00 returns. */
    @Test
    fun settledBetsSectionListsTheWonBetWithItsReturns() {
        call("POST", "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        call("POST", "_stub/event/50001/result", """{"winners":[7000101]}""")
        ShadowChoreographer.setPaused(true)
        val texts = shown(cashier("ACCOUNTHISTORYSETTLEDBETS"), "Northtown")
        assertTrue(texts.toString(), listOf("Northtown", "Bet resulted won", "£25.00").all { it in texts })
    }

    /** The cashier history's casino section opens the bets page on its casino tab, listing the games the account launched. */
    @Test
    fun casinoSectionListsTheLaunchedGames() {
        call("POST", "2019/casino/game/4001/real", "{}")
        call("POST", "2019/casino/game/4002/real", "{}")
        val texts = shown(cashier("ACCOUNTHISTORYCASINO"), "Golden Reels")
        assertTrue(texts.toString(), "Golden Reels" in texts && "Fruit Tower" in texts)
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
        waitFor { !call("GET", "2021/vccashier/settings").path("result").path("current").isMissingNode }
        val current = call("GET", "2021/vccashier/settings").path("result").path("current")
        assertEquals(2L to 50, current.path("optionId").asLong() to current.path("limitValue").asInt())
    }

    /** The cashier's transaction history asks the stand-in for the account's history file, once the user confirms. */
    @Test
    fun historyFileIsRequestedFromTheTransactionHistory() {
        val cashier = cashier("ACCOUNTHISTORYPAYMENTS")
        click(cashier, "Generate report")
        val dialog = { tag: String -> cashier.supportFragmentManager.findFragmentByTag(tag)?.view }
        waitFor { dialog("TAG_HISTORY_CONFIRMATION") != null }
        views(dialog("TAG_HISTORY_CONFIRMATION")!!).first { it is TextView && it.text == "Generate" }.performClick()
        waitFor { dialog("TAG_HISTORY_NOTIFICATION") != null }
        assertTrue(viewTexts(dialog("TAG_HISTORY_NOTIFICATION")!!).toString(), "Your file is being prepared." in viewTexts(dialog("TAG_HISTORY_NOTIFICATION")!!))
    }
}

/** Robolectric's web view, also keeping the last page the app posted to (the cashier's payment pages are posted). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url
    }

    companion object {
        var posted: String? = null
    }
}
