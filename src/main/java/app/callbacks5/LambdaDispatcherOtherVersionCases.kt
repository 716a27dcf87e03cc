// kotlinc: another version's mini jalvedor (quick bet) rendering of MiniJalvedorState; the program's own is
// MiniJalvedorFragment.render. Moved here whole and unchanged from LambdaDispatcher; nothing in the program creates this kind (4).
package app.callbacks5

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.evdavio.feature.jalvedor.ui.databinding.JalvedorBottomNavigationBinding as JalvedorFragmentBinding
import app.jalvedor.events.BottomSheetEvent
import app.jalvedor.events.ClearJalvedor
import app.jalvedor.events.PlaceBet
import app.jalvedor.events.StakeChange
import app.jalvedor.events.StakeReOffering
import colors.ColorResolver
import offers.ui.MiniJalvedorEffect
import app.errors.BetErrorType
import app.format.formatCurrency
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import kotlin.math.roundToLong
import app.quickbet.OddSelectionListener
import app.text.style2.ShadowSpan
import com.evdavio.bettingapp.R
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItemFactory
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.mibetra.domain.MibeTra
import java.util.Locale

/**
 * Renders one MiniJalvedorState into the quick bet sheet for kind 4 and returns Unit; any other
 * kind reaches the throw at the end. The steps run in this order: an early return for a suspended
 * or unavailable state during placement; status text picked by BetState ordinal; the place-bet
 * event and the progress callback; then either dismissal or the full content pass. That pass
 * covers the title, the return texts, visibility toggles, the odds spinner, errors, the re-offered
 * stake, tax and the change switches.
 */
internal fun LambdaDispatcher.otherVersionCase(arg: Any?): Any? {
        val owner = target
        when (kind) {
            4 -> {
                // MiniJalvedorState -> Unit
                val state = arg as MiniJalvedorState
                MiniJalvedorFragment.Companion
                // target must be a MiniJalvedorFragment whose binding casts to
                // JalvedorFragmentBinding. Otherwise ClassCastException is thrown before any view
                // is touched.
                val fragment = owner as MiniJalvedorFragment

                val viewBinding = fragment.binding as JalvedorFragmentBinding
                val content = viewBinding.jalvedorContent

                val nextState = state.betState
                val states = nextState
                // A suspended or unavailable bet that arrives mid-placement ends here with no UI
                // update when the line change was already accepted. Otherwise, if bets are still
                // being placed, the jalvedor is cleared and the placing overlay hidden before the
                // normal rendering below.
                if ((states == BetState.SUSPENDED || state.betState == BetState.NOT_AVAILABLE)) {
                    val p = fragment.presenter
                    val required = p.jalvedorState.isPlacingBet || p.jalvedorState.isPlacingBetDelayed
                    if (required) {
                        // An accepted line change wins: this state is dropped without any UI
                        // change, even while the data provider is placing bets.
                        if (state.isLineChangeAccepted) {
                            return Unit
                        } else if (fragment.presenter.jalvedorDataProvider.isPlacingBets) {
                            fragment.jalvedorStateSubject.onNext(ClearJalvedor)
                            fragment.setPlacingBetVisible(false)
                        }
                    }
                }

                // The status branches below set these three views. placeBetMessage later gets the
                // potential-return text, but the visibility set by a branch here is not changed
                // again.
                val placeBetButton = content.placeBetButton
                val placeBetMessage = content.placeBetMessage
                val placeBetMain = content.placeBetMain

                // Branches are keyed by the position of the state in BetState
                when (state.betState.ordinal) {
                    // Ordinals 0 through 15 each have a branch. An ordinal of 16 or more falls to
                    // the else and throws NoWhenBranchMatchedException.
                    15 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.bet_not_placed_is_bet_account_suspended)
                    }
                    // Ordinals 8 and 14 use the suspended layout. Ordinals 13, 4 and 3 instead
                    // refresh the button from whether the placing mask is visible.
                    8 -> {
                        fragment.showBetSuspended()
                        placeBetMain.text = fragment.getString(R.string.bet_is_not_your_own)
                    }
                    14 -> {
                        fragment.showBetSuspended()
                        placeBetMain.text = fragment.getString(R.string.bet_not_placed)
                    }
                    13 -> {
                        // The button state follows the current mask visibility, so it stays in
                        // step with the placing overlay.
                        fragment.updateBetButtonState(fragment.isPlacingBetMaskVisible())
                        placeBetMain.text = fragment.getString(R.string.line_change)
                    }
                    4 -> {
                        fragment.updateBetButtonState(fragment.isPlacingBetMaskVisible())
                        placeBetMain.text = fragment.getString(R.string.price_change)
                    }
                    3 -> {
                        fragment.updateBetButtonState(fragment.isPlacingBetMaskVisible())
                        placeBetMain.text = fragment.getString(R.string.bet_suspended)
                    }
                    // showPlaceBetReady runs first and the button is disabled after it. So in this
                    // branch, and in ordinals 1 and 5, the button ends disabled whatever
                    // showPlaceBetReady set.
                    0 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.preparing_bet)
                        placeBetButton.isEnabled = false
                    }
                    2 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.bet_ready_to_be_placed)
                    }
                    1 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.bet_not_placed_place_bet_unavailable)
                        placeBetButton.isEnabled = false
                    }
                    // Both text rows are hidden and the placing overlay is shown. Unlike ordinals
                    // 10 to 12, nothing is cleared and the placement is not cancelled.
                    9 -> {
                        fragment.showPlaceBetReady()
                        content.placeBetMain.visibility = View.GONE
                        content.placeBetMessage.visibility = View.GONE
                        fragment.setPlacingBetVisible(true)
                    }
                    12 -> {
                        // These three branches abort placement: they clear the jalvedor, cancel the
                        // provider's placement and reset the button and overlay before showing the
                        // reason.
                        fragment.jalvedorStateSubject.onNext(ClearJalvedor)
                        fragment.presenter.jalvedorDataProvider.cancelBetPlacement()
                        fragment.updateBetButtonState(false)
                        fragment.setPlacingBetVisible(false)
                        // The message row is hidden so that only the reason in placeBetMain shows.
                        // The button is forced to the false state whatever the mask.
                        placeBetMessage.visibility = View.GONE
                        placeBetMain.text = fragment.getString(R.string.bet_suspended)
                    }
                    10 -> {
                        fragment.jalvedorStateSubject.onNext(ClearJalvedor)
                        fragment.presenter.jalvedorDataProvider.cancelBetPlacement()
                        fragment.updateBetButtonState(false)
                        fragment.setPlacingBetVisible(false)
                        placeBetMessage.visibility = View.GONE
                        placeBetMain.text = fragment.getString(R.string.line_change)
                    }
                    11 -> {
                        fragment.jalvedorStateSubject.onNext(ClearJalvedor)
                        fragment.presenter.jalvedorDataProvider.cancelBetPlacement()
                        fragment.updateBetButtonState(false)
                        fragment.setPlacingBetVisible(false)
                        placeBetMessage.visibility = View.GONE
                        placeBetMain.text = fragment.getString(R.string.price_change)
                    }
                    5 -> {
                        fragment.showPlaceBetReady()
                        // The max-stake template gets state.maxStake formatted in the account's
                        // currency. A max stake of 50.0, for example, is inserted as that
                        // currency's text for 50.0.
                        val locale = String.format(
                            fragment.getString(R.string.bet_not_placed_max_stake),
                            formatCurrency(state.maxStake, fragment.accountManager.getCurrentState().account.currency)
                        )
                        placeBetMain.text = locale
                        placeBetButton.isEnabled = false
                    }
                    6 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.bet_not_placed_bet_is_not_valid)
                        // Of the status branches, only this one makes placeBetMessage visible;
                        // ordinal 7 hides it.
                        placeBetMessage.visibility = View.VISIBLE
                    }
                    7 -> {
                        fragment.showPlaceBetReady()
                        placeBetMain.text = fragment.getString(R.string.your_jalvedor_is_empty)
                        placeBetMessage.visibility = View.GONE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // This fires when the state is PLACING_BET but isPlacingBet is still false. The
                // label shows the live text when inRunning, or the normal place-bet label
                // otherwise. The PlaceBet event carries the spinner's selected text, read before
                // this render rebuilds the spinner's adapter further down.
                if (state.betState == BetState.PLACING_BET && !state.isPlacingBet) {
                    content.placeBetLabel.text = if (state.inRunning) {
                        fragment.getString(R.string.place_live_bet)
                    } else {
                        fragment.getString(R.string.place_bet_button_label)
                    }
                    fragment.jalvedorStateSubject.onNext(PlaceBet(content.oddSpinner.selectedItem.toString()))
                }

                val callbacks = fragment.callbacks
                if (callbacks != null) {
                    // The host is told placement is in progress only for PLACING_BET; every other
                    // state reports false. Without a host no call is made.
                    callbacks.onBetPlaceProgressChanged(state.betState == BetState.PLACING_BET)
                }

                // A dismiss state hides the jalvedor sheet and returns before any content is
                // rendered.
                if (state.dismiss) {
                    fragment.isJalvedorVisible = false
                    val bus = fragment.bus
                    // Once the visible flag is cleared, a BottomSheetEvent(false) goes on the
                    // fragment's bus and none of the content below is rendered.
                    bus.post(BottomSheetEvent(false))
                    return Unit
                } else {
                    val titleText = content.titleText
                    // Finds a number standing on its own: an optional sign, digits, then more
                    // digits, signs, dots or commas. No word character or colon may touch it on
                    // either side, and no closing bracket may come just before it. In "Over 2.5
                    // Goals" it matches "2.5" at index 5; in "Team1 win" nothing matches, because
                    // the 1 follows a letter.
                    val regex = Regex("(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])")
                    val displayTitle: CharSequence
                    // Only a changed line highlights the title. An unchanged line, or a title with
                    // no standalone number, is shown plain.
                    if (state.isLineChanged) {
                        val title = state.title
                        val matchResult = regex.containsMatchIn(title)
                        val title2 = state.title
                        val start = if (matchResult) title2 else null
                        if (start != null) {
                            val span = SpannableString(start)
                            // From API 29 the highlight is a ShadowSpan in the red_action colour;
                            // older versions get an underline instead.
                            val style: CharacterStyle = if (Build.VERSION.SDK_INT >= 29) {
                                val color = ColorResolver.resolveColor(fragment.requireContext(), R.color.red_action)
                                ShadowSpan(color)
                            } else {
                                UnderlineSpan()
                            }
                            val match = regex.find(state.title)
                            val idx = match?.range?.first ?: 0
                            // The span runs from the first match to the end of the title, not just
                            // over the number. For "Over 2.5 Goals" it covers "2.5 Goals".
                            span.setSpan(style, idx, state.title.length, 0x11)
                            displayTitle = span
                        } else {
                            displayTitle = state.title
                        }
                    } else {
                        displayTitle = state.title
                    }
                    titleText.text = displayTitle
                    content.subtitle2Text.text = state.subtitle2
                    content.subtitle1Text.text = state.subtitle1
                    val potential = fragment.getString(R.string.potential_return)
                    // With the selected odd "SP" no amount is shown: the text is the
                    // potential-return label, a space, then the starting-price text.
                    val success = if (state.selectedOdd == "SP") {
                        val sp = fragment.getString(R.string.starting_price)
                        "$potential ${sp}"
                    } else {
                        val account = fragment.accountManager.getCurrentState().account
                        val text = formatCurrency(state.potentialReturn, account.currency)
                        val concatenated = "$potential $text"
                        var paren = concatenated
                        // For an enhanced outcome with a non-zero enhanced return, " (" + enhanced
                        // message + ")" is appended. The message holds the enhanced return in the
                        // account's currency, giving "label return (message)".
                        if (state.isEnhancedOutcome() && state.enhancedReturn != 0.0) {
                            val fmt = formatCurrency(
                                state.enhancedReturn,
                                fragment.accountManager.getCurrentState().account.currency
                            )
                            val enhancedMsg = fragment.getString(R.string.jalvedor_bet_place_success_status_label_in_braces_format, fmt)
                            val bracketed = concatenated
                                .plus(" ")
                                .plus("(")
                                .plus(enhancedMsg)
                                .plus(")")
                            paren = bracketed
                        }
                        paren
                    }
                    // For each-way bets, " (" + lower-cased total-return label + ") " + amount is
                    // appended, giving "label return (total return) amount". This is skipped when
                    // the text already contains the starting-price text.
                    val potentialText = if (state.isEachWayChecked) {
                        val ewReturn = state.placedReturn
                        val suffix = fragment.getString(R.string.starting_price)
                        if (!success.contains(suffix)) {
                            // The each-way return is rounded to cents before the check. For
                            // example, 0.004 rounds to 0.0 and shows the starting-price text,
                            // while 0.005 rounds to 0.01 and shows the formatted amount.
                            val core = if ((100.0 * ewReturn).roundToLong() / 100.0 <= 0.0) {
                                val sp = fragment.getString(R.string.starting_price)
                                sp
                            } else {
                                val account = fragment.accountManager.getCurrentState().account
                                val text = formatCurrency(ewReturn, account.currency)
                                text
                            }
                            val eachWay = fragment.getString(R.string.bet_total_return_label)
                            // Locale.ROOT keeps the lower-casing independent of the device's
                            // locale rules.
                            val lowercase = eachWay.lowercase(Locale.ROOT)
                            val front = success
                                .plus(" ")
                                .plus("(")
                                .plus(lowercase)
                            val back = front.plus(") ")
                            val full = back.plus(core)
                            full
                        } else {
                            success
                        }
                    } else {
                        success
                    }
                    content.placeBetMessage.text = potentialText
                    content.stakeView.setStake(state.stake)
                    content.jalvedorEachWayBetDescription.text = state.eachWayDescription
                    val payoutLabel = fragment.getString(R.string.bet_payout_label)
                    // The payout line is the label, a space, the limits text and ">". The style
                    // span starts where the label ends, so it covers the space, the limits text
                    // and ">", but not the label.
                    val payoutText = "$payoutLabel ${fragment.getString(R.string.bet_payout_limits)}>"
                    val builder = SpannableStringBuilder(payoutText)
                    builder.setSpan(StyleSpan(1), payoutLabel.length, payoutText.length, 0x12)
                    content.payoutLimits.text = builder
                    val bonus = content.bonusFundsInclude.root
                    // The bonus switch row and the eligible row share bonusFundsEligible. The
                    // each-way box and its description share isEachWayAvailable, and the
                    // multiplier follows isEachWayChecked.
                    bonus.visibility = if (state.bonusFundsEligible) View.VISIBLE else View.GONE
                    val eligible = content.bonusEligible
                    eligible.visibility = if (state.bonusFundsEligible) View.VISIBLE else View.GONE
                    val ewBox = content.jalvedorEachWayBet
                    ewBox.visibility = if (state.isEachWayAvailable) View.VISIBLE else View.GONE
                    val ewDesc = content.jalvedorEachWayBetDescription
                    ewDesc.visibility = if (state.isEachWayAvailable) View.VISIBLE else View.GONE
                    val qbMult = content.quickBetMultiplier
                    qbMult.visibility = if (state.isEachWayChecked) View.VISIBLE else View.GONE
                    val priceAvail = state.isAcceptPriceChangeVisible
                    // This code only ever sets these two flags to true. Once an accept toggle has
                    // been shown, it stays visible for later states even after the state's visible
                    // flag turns false.
                    if (!fragment.isAcceptPriceChangeShown && priceAvail) {
                        fragment.isAcceptPriceChangeShown = true
                    }
                    val lineAvail = state.isAcceptLineChangeVisible
                    if (!fragment.isAcceptLineChangeShown && lineAvail) {
                        fragment.isAcceptLineChangeShown = true
                    }
                    val priceToggle = content.acceptPriceChangeInclude.root
                    priceToggle.visibility = if (fragment.isAcceptPriceChangeShown) View.VISIBLE else View.GONE
                    val lineToggle = content.acceptLineChangeInclude.root
                    lineToggle.visibility = if (fragment.isAcceptLineChangeShown) View.VISIBLE else View.GONE
                    val progressBar = content.refreshInclude.refreshProgress
                    // Visibility is written only when it disagrees with isRefreshing. A visible
                    // bar with isRefreshing false gives true != false, so it is set GONE; a
                    // visible bar with isRefreshing true is left as it is.
                    val wantVisible = (progressBar.visibility == View.VISIBLE) != state.isRefreshing
                    if (wantVisible) {
                        progressBar.visibility = if (state.isRefreshing) View.VISIBLE else View.GONE
                    }
                    val fragBinding = fragment.binding as JalvedorFragmentBinding
                    val contentRoot = fragBinding.jalvedorContent
                    val enhancedIcon = contentRoot.enhancedOddsIcon
                    // Enhanced outcomes show the enhanced icon, odds and separator and hide the
                    // quick-bet separator; other outcomes get the reverse.
                    enhancedIcon.visibility = if (state.isEnhancedOutcome()) View.VISIBLE else View.GONE
                    val enhancedOdds = contentRoot.enhancedOdds
                    enhancedOdds.visibility = if (state.isEnhancedOutcome()) View.VISIBLE else View.GONE
                    val enhancedSep = contentRoot.enhancedBetOddSeparator
                    enhancedSep.visibility = if (state.isEnhancedOutcome()) View.VISIBLE else View.GONE
                    val quickBetSep = contentRoot.quickBetOddSeparator
                    quickBetSep.visibility = if (!state.isEnhancedOutcome()) View.VISIBLE else View.GONE
                    val inRunning = contentRoot.quickBetInPlay
                    inRunning.visibility = if (state.inRunning) View.VISIBLE else View.GONE
                    val quickStakes = contentRoot.quickStakes
                    // SyreVik bets hide both the quick stakes and the payout limits row.
                    quickStakes.visibility = if (state.isSyreVikBet) View.GONE else View.VISIBLE
                    val payout = contentRoot.payoutLimits
                    payout.visibility = if (state.isSyreVikBet) View.GONE else View.VISIBLE
                    val legs = state.outcomeLegs
                    val list = OutcomeLegItemFactory.createLegItems(legs)
                    val frag = fragment.binding as JalvedorFragmentBinding
                    val legsBinding = frag.jalvedorContent.outcomeLegsList
                    val legsAdapter = fragment.outcomeLegsAdapter
                    val legsList = legsBinding.root
                    // An empty leg list hides the list without submitting anything, so the adapter
                    // keeps its previous legs. Otherwise a copy of the new items is submitted.
                    if (list.isEmpty()) {
                        makeGone(legsList)
                    } else {
                        makeVisible(legsList)
                        legsAdapter.submitList(list.toList())
                    }
                    content.bonusFundsInclude.bonusFundsSwitch.isChecked = state.bonusFundChecked
                    content.jalvedorEachWayBet.isActivated = state.isEachWayChecked
                    val spAllowed = state.isSpAllowed
                    // A null display value is formatted as an empty string.
                    val displayOdd = fragment.mibeTra.formatOddsText(state.price.displayValue ?: "")
                    val selectedOdd = state.selectedOdd
                    val enhanced = state.isEnhancedOutcome()
                    val fb = fragment.binding as JalvedorFragmentBinding
                    val sb = fb.jalvedorContent
                    // The LinkedHashSet keeps the odds text first and the SP option second. If the
                    // SP text equals the odds text, the duplicate is dropped and one entry is
                    // left.
                    val desired: LinkedHashSet<String> = if (spAllowed) {
                        val sp = fragment.getString(R.string.sp_price_option)
                        val list2 = listOf(displayOdd, sp)
                        LinkedHashSet(list2)
                    } else {
                        val list2 = listOf(displayOdd)
                        LinkedHashSet(list2)
                    }
                    val spn = sb.oddSpinner
                    // The spinner is enabled only when SP is allowed and two distinct entries
                    // remain.
                    spn.isEnabled = spAllowed && desired.size > 1
                    // Enhanced outcomes list every entry struck through in the text15 colour with
                    // cell_my_items. Otherwise a single entry uses cell_time and two entries use
                    // cell_sports. All of them use cell_time_drop_down for the dropdown.
                    val adapter = if (enhanced) {
                        val ctx = fragment.requireContext()
                        val items = ArrayList<SpannableString>(desired.size)
                        val iter = desired.iterator()
                        for (o in iter) {
                            val s = o as String
                            val spl = SpannableString(s)
                            spl.setSpan(StrikethroughSpan(), 0, s.length, 0)
                            val color = ColorResolver.resolveColor(fragment.requireContext(), R.color.text15)
                            spl.setSpan(ForegroundColorSpan(color), 0, s.length, 0x11)
                            items.add(spl)
                        }
                        val values = items.toTypedArray()
                        val arr: Array<out CharSequence?> = values
                        ArrayAdapter(ctx, R.layout.cell_my_items, arr)
                    } else if (desired.size == 1) {
                        val ctx = fragment.requireContext()
                        val values = desired.toTypedArray()
                        val arr: Array<out String?> = values
                        ArrayAdapter(ctx, R.layout.cell_time, arr)
                    } else {
                        val ctx = fragment.requireContext()
                        val values = desired.toTypedArray()
                        val arr: Array<out String?> = values
                        ArrayAdapter(ctx, R.layout.cell_sports, arr)
                    }
                    adapter.setDropDownViewResource(R.layout.cell_time_drop_down)
                    spn.adapter = adapter
                    // Index 1 is the SP option, because an enabled spinner always holds exactly
                    // the odds entry and the SP entry. A disabled spinner keeps the adapter's
                    // default selection.
                    if (spn.isEnabled && "SP" == selectedOdd) {
                        spn.setSelection(1)
                    }
                    spn.setOnItemSelectedListener(OddSelectionListener(sb, fragment))
                    val cr = fragment.requireContext()
                    // A price change wins over enhancement: orange when the price changed, purple
                    // for an enhanced outcome, grey otherwise.
                    val color = if (state.isPriceChanged) R.color.orange_text else {
                        if (state.isEnhancedOutcome()) R.color.purple_text else R.color.grey_check_box
                    }
                    val wt = ColorResolver.resolveColor(cr, color)
                    val sep = content.quickBetOddSeparator
                    sep.setBackgroundColor(wt)
                    if (state.isEnhancedOutcome()) {
                        val enhancedDisplay = MibeTra.formatOddsText(state.enhancedOutcome)
                        val secondColor = content.enhancedOdds
                        secondColor.text = enhancedDisplay
                        val cont = fragment.requireContext()
                        // The same colour choice is made for the enhanced separator. Inside this
                        // block the outcome is always enhanced, so the result is orange or purple.
                        val c1 = if (state.isPriceChanged) R.color.orange_text else {
                            if (state.isEnhancedOutcome()) R.color.purple_text else R.color.grey_check_box
                        }
                        val resolved = ColorResolver.resolveColor(cont, c1)
                        val enhanced2 = content.enhancedBetOddSeparator
                        enhanced2.setBackgroundColor(resolved)
                    }
                    // Any non-zero error code hides the placing overlay before the error text is
                    // chosen below.
                    if (state.errorCode != 0) {
                        fragment.setPlacingBetVisible(false)
                    }
                    val fragBinding2 = fragment.binding as JalvedorFragmentBinding
                    val contentError = fragBinding2.jalvedorContent
                    // Only one message is shown, and the first match wins. The order is: missing
                    // funds, errorMessage, hasError, price and line change together, price change,
                    // line change, suspended, not available, then cannot place bet. When none
                    // applies, the price change is known to be false, so the last branch always
                    // hides the warning.
                    if (state.missingAmount > 0.0) {
                        val bonus = state.bonusFundChecked
                        val amount = state.missingAmount.toString()
                        val fm = fragment.parentFragmentManager
                        // The tag lookup stops a second insufficient-funds dialog while one is
                        // registered under that tag. The bonus flag picks the add-bonus or
                        // add-funds message. The missing amount reaches the effect as its toString
                        // text, so 12.5 becomes "12.5".
                        val found = fm.findFragmentByTag("insufficient_funds_dialog_tag")
                        val dialog = found as? DialogFragment
                        if (dialog == null) {
                            val message = fragment.getString(if (bonus) R.string.add_bonus_funds_message else R.string.add_funds_message)
                            val debit = fragment.getString(R.string.add_funds_debit_card)
                            val title = fragment.getString(R.string.insufficient_funds_title)
                            val type = BVDialogFragment.DialogType.WARNING
                            val data = BVDialogFragment.DialogData(
                                title,
                                message,
                                debit,
                                dialogType = type,
                                isCancelable = true
                            )
                            val dlg = BVDialogFragment.createDialog(data, MiniJalvedorEffect(2, fragment, amount))
                            if (!dlg.isAdded) {
                                dlg.show(fragment.parentFragmentManager, "insufficient_funds_dialog_tag")
                            }
                        }
                    } else if (state.errorMessage.length > 0) {
                        fragment.updateQuickBetWarning(state.errorType)
                        fragment.showQuickBetError(state.errorMessage)
                    } else if (state.hasError) {
                        fragment.updateQuickBetWarning(state.errorType)
                        val resId = state.errorCode
                        // For hasError states, errorCode is used directly as a string resource id.
                        val msg = fragment.getString(resId)
                        fragment.showQuickBetError(msg)
                    } else if (state.isPriceChanged && state.isLineChanged) {
                        fragment.updateQuickBetWarning(BetErrorType.WARNING)
                        val msg = fragment.getString(R.string.both_change)
                        fragment.showQuickBetError(msg)
                    } else if (state.isPriceChanged) {
                        fragment.updateQuickBetWarning(BetErrorType.WARNING)
                        val msg = fragment.getString(R.string.price_change_msg)
                        fragment.showQuickBetError(msg)
                    } else if (state.isLineChanged) {
                        fragment.updateQuickBetWarning(BetErrorType.WARNING)
                        val msg = fragment.getString(R.string.line_change_msg)
                        fragment.showQuickBetError(msg)
                    } else if (state.isBetSuspended) {
                        fragment.updateQuickBetWarning(BetErrorType.WARNING)
                        val msg = fragment.getString(R.string.bet_is_suspended)
                        fragment.showQuickBetError(msg)
                    } else if (state.isBetNotAvailable) {
                        fragment.updateQuickBetWarning(BetErrorType.WARNING)
                        val msg = fragment.getString(R.string.bet_is_not_available)
                        fragment.showQuickBetError(msg)
                    } else if (!state.canPlaceBet) {
                        // This is the only warning case that skips updateQuickBetWarning; it also
                        // hides the placing overlay.
                        fragment.setPlacingBetVisible(false)
                        val msg = fragment.getString(R.string.place_bet_unavailable)
                        fragment.showQuickBetError(msg)
                    } else if (!(state.isPriceChanged && state.isBetSuspended)) {
                        val qbWarning = contentError.quickBetWarning
                        qbWarning.visibility = View.GONE
                    }

                    // Only the first value of the re-offered stakes is used. It is written into
                    // the single bet with the current jalvedor id, together with the current
                    // each-way toggle state.
                    if (state.reOfferedStake.isNotEmpty()) {
                        val firstEntry = state.reOfferedStake.values.first()
                        val reofferedStake = firstEntry.toDouble()
                        // The toggle's activated state was set from state.isEachWayChecked earlier
                        // in this render, so the two agree here.
                        val ewChecked = (fragment.binding as JalvedorFragmentBinding)
                            .jalvedorContent.jalvedorEachWayBet.isActivated
                        val sc = StakeChange(reofferedStake, ewChecked)
                        val p2 = fragment.presenter
                        val betId = p2.jalvedorState.id
                        // The first re-offered value is written into the provider's single bets
                        // under the presenter's current jalvedor id, before the StakeReOffering
                        // event is emitted.
                        JalvedorDataProvider.updateBet(p2.jalvedorDataProvider.singleBets, betId, reofferedStake, ewChecked)
                        fragment.jalvedorStateSubject.onNext(StakeReOffering(reofferedStake))
                    }

                    val taxRoot = content.taxInfoInclude.taxInfoContainer
                    // The tax row is shown only when a deduction applies. Its text holds the
                    // percent and the deducted sum formatted in the account's currency.
                    taxRoot.visibility = if (state.taxDeductionApplied) View.VISIBLE else View.GONE
                    if (state.taxDeductionApplied) {
                        val account = fragment.accountManager.getCurrentState().account
                        val localization = formatCurrency(state.taxDeductionSum, account.currency)
                        val frag = fragment.binding as JalvedorFragmentBinding
                        val label = frag.jalvedorContent.taxInfoInclude.text
                        val current = state.taxDeductionPercent
                        val f1 = fragment.getString(R.string.tax_info_text, current, localization)
                        label.text = f1
                    }
                    val checked = state.isPriceChangeAccepted
                    fragment.setPriceChangeSwitchChecked(checked)
                    val accepted = state.isLineChangeAccepted
                    val lineSwitch = content.acceptLineChangeInclude.lineChangeSwitch
                    // The listener is removed before setChecked and restored after it. Setting the
                    // switch from state therefore does not reach lineChangeSwitchListener as if
                    // the user had flipped it.
                    lineSwitch.setOnCheckedChangeListener(null as android.widget.CompoundButton.OnCheckedChangeListener?)
                    lineSwitch.setChecked(accepted)
                    val lineListener = fragment.lineChangeSwitchListener
                    lineSwitch.setOnCheckedChangeListener(lineListener)
                    return Unit
                }
            }
        }
        // Only kinds other than 4 get here, because every path of kind 4 either returns or throws.
        throw IllegalStateException("unknown kind")
}
