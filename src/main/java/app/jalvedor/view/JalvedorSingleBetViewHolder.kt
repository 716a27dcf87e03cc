/*
 * Binds one editable single-bet row and turns taps on it into bus messages. Views are looked up
 * lazily on first use, except the outcome-legs list, which the constructor resolves so it can
 * attach its adapter once. Each bind registers the holder as click listener again and works out
 * visibility from the row's edit state, stake, each-way flag and status. It also highlights the
 * price in a changed line and rebuilds the odds spinner. onClick reads getItem() at tap time, so
 * it acts on the row bound last and posts either a removal message or a BetInfo copy of that row.
 */
package app.jalvedor.view

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.formatCurrency
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.text.style2.ShadowSpan
import calrinex.filter.rows.DispatchingClickListener
import jalvedor.model.BetInfo
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import jalvedor.model.RemoveBetMessage
import jalvedor.model.ShowInfoEvent
import obnetro.JalvedorSingleRow
import obnetro.EnhancedJalvedorSingleRow
import colors.tintColor
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.PellaDexOutcomeLegItem
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegAdapter
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItemFactory
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.ui.view.StakeTextView
import util.MathUtils

open class JalvedorSingleBetViewHolder(itemView: View, val bus: Bus) :
    BaseJalvedorViewHolder<JalvedorSingleRow>(itemView),
    View.OnClickListener {

    /**
     * Each lazyFindView property looks up its view the first time value is read and reuses that
     * view on later binds.
     */
    private val suspendedMaskView: Lazy<View> = lazyFindView(R.id.suspendedMaskView)
    val outcomeNameView: Lazy<TextView> = lazyFindView(R.id.outcome)
    val eventNameView: Lazy<TextView> = lazyFindView(R.id.eventName)
    val marketNameView: Lazy<TextView> = lazyFindView(R.id.marketName)
    val inPlayView: Lazy<TextView> = lazyFindView(R.id.inPlayTxt)
    val stakeViewWrapper: Lazy<View> = lazyFindView(R.id.stakeViewWrapper)
    val stakeTextView: Lazy<StakeTextView> = lazyFindView(R.id.stake)
    val stakeMultiplierView: Lazy<TextView> = lazyFindView(R.id.stakeMultiplier)
    val eachWayBetView: Lazy<TextView> = lazyFindView(R.id.oddsFormat)
    val eachWayBetViewDescription: Lazy<TextView> = lazyFindView(R.id.eachWayMarketPlace)
    val removeView: Lazy<View> = lazyFindView(R.id.removeBtn)
    val potentialReturnsView: Lazy<TextView> = lazyFindView(R.id.potentialReturns)
    val ifPlacedReturnBetView: Lazy<TextView> = lazyFindView(R.id.ifPlacedReturnBet)
    val oddsSpinner: Lazy<Spinner> = lazyFindView(R.id.oddSpinner)
    val backgroundView: Lazy<View> = lazyFindView(R.id.backgroundView)
    val bonusEligibleView: Lazy<View> = lazyFindView(R.id.bonusEligible)
    val outcomeLegsList: Lazy<RecyclerView> =
        lazyFindView(R.id.pellaDexOutcomeLegsSelectionList)

    /**
     * There is one adapter per holder, and binds only submit new lists to it.
     */
    private val outcomeLegsAdapter = OutcomeLegAdapter<PellaDexOutcomeLegItem>()

    /**
     * Reading value here forces the lookup at construction time, so the layout manager and adapter
     * are attached once, before any bind.
     */
    init {
        with(outcomeLegsList.value) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = outcomeLegsAdapter
        }
    }

    /**
     * Open so subclasses can supply a different spinner adapter. The set keeps insertion order,
     * and both callers put the row's odd first, so it is item 0.
     */
    open fun createOddsAdapter(odds: LinkedHashSet<String>): ArrayAdapter<*> {
        return ArrayAdapter<String>(
            context,
            R.layout.spinner_item, odds.toTypedArray()
        )
    }

    override fun onBindView(item: JalvedorSingleRow) {
        // The holder itself is set as listener again on every bind. onClick finds the row through
        // getItem(), so no row is captured here.
        suspendedMaskView.value.setOnClickListener(this)
        removeView.value.setOnClickListener(this)
        stakeViewWrapper.value.setOnClickListener(this)

        // status 1 marks an open selection; any other status shows the suspended mask
        if (stakeViewWrapper.value.isActivated && item.status != 1) {
            // At this point isActivated still holds the previous bind's isEdited. So this fires
            // when a row that was being edited is rebound with a status other than 1, and the
            // assignment below must stay after this check.
            bus.postSticky(ShowInfoEvent())
        }

        stakeViewWrapper.value.isActivated = item.isEdited
        eventNameView.value.text = item.subtitle1
        marketNameView.value.text = item.subtitle2
        inPlayView.value.visibility = if (!item.isSettled) View.GONE else View.VISIBLE
        stakeTextView.value.currencyCode = item.currency
        stakeTextView.value.setStake(item.stake)
        bonusEligibleView.value.updateVisibility(item.isCashoutAvailable, false)
        stakeMultiplierView.value.updateVisibility(item.isEachWay, false)
        // Shown only when the rounded stake is above zero, the bet is each-way and eventOrder is
        // not 1; a stake of 0.0 hides it. The non-edited branch further down can still hide it.
        ifPlacedReturnBetView.value.updateVisibility((MathUtils.round(item.stake * 100) / 100.0) > 0.0 && item.isEachWay && item.eventOrder.toInt() != 1, false)
        // Same rule as the line above, without the each-way condition.
        potentialReturnsView.value.updateVisibility((MathUtils.round(item.stake * 100) / 100.0) > 0.0 && item.eventOrder.toInt() != 1, false)
        // Matches the price part of the title so it can be highlighted when the line changed
        val lineChangedRegex = Regex("(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])")
        // The pattern takes a signed number that doesn't touch a letter, digit, underscore, colon
        // or closing parenthesis. In "Over 2.5" it matches "2.5" at index 5, while in "12:30" no
        // part matches because of the colon.
        val playDescription = item.title
        val isLineChanged = item.lineChanged

        if (isLineChanged) {
            if (lineChangedRegex.containsMatchIn(playDescription)) {
                // The span runs from the first match to the end of the title, so text after the
                // price is styled too: "Over 2.5 goals" styles "2.5 goals". API 29 and above get
                // the shadow span; older versions get an underline.
                val spannable = SpannableString(playDescription).apply {
                    setSpan(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                ShadowSpan(context.tintColor(R.color.jalvedorPriceChangedTextColor)) else
                                UnderlineSpan(),
                            lineChangedRegex.find(playDescription)?.range?.first ?: 0,
                            playDescription.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                outcomeNameView.value.text = spannable
            } else {
                outcomeNameView.value.text = playDescription
            }
        } else {
            outcomeNameView.value.text = playDescription
        }

        // A rounded return above zero shows the formatted amount after the label. Zero or less,
        // for example a potentialReturn of 0.0, shows the label, a space and the not-applicable
        // string.
        potentialReturnsView.value.text = context.getString(R.string.potential_return) +
            " " +
            (if ((MathUtils.round((item.potentialReturn) * 100) / 100.0) > 0.0)
                formatCurrency(item.potentialReturn, item.currency)
            else context.getString(R.string.notApplicable))
        ifPlacedReturnBetView.value.text = context.getString(R.string.betIfPlaced) +
            " " +
            (if ((MathUtils.round((item.placedReturn) * 100) / 100.0) > 0.0)
                formatCurrency(item.placedReturn, item.currency)
            else context.getString(R.string.notApplicable))

        val isRemoveStateVisible = item.isRemoveStateVisible
        // The each-way toggle and the market place description appear only when
        // isRemoveStateVisible is set, and the toggle's activated state mirrors isEachWay.
        if (isRemoveStateVisible) {
            eachWayBetView.value.makeVisible()
            eachWayBetView.value.isActivated = item.isEachWay
            eachWayBetViewDescription.value.makeVisible()
            eachWayBetViewDescription.value.text = SingleBet.getEachWayMarketPlaceDescription(
                isRemoveStateVisible, item.marketPlaceDescription
            )
        } else {
            eachWayBetViewDescription.value.makeGone()
            eachWayBetView.value.makeGone()
        }
        // Set on every bind, even while the toggle is gone, so a tap dispatches code 1 with the
        // row bound at that time.
        eachWayBetView.value.setOnClickListener(DispatchingClickListener(1, this, item))

        val inplay = item.isLive
        val odds = item.odd
        // The LinkedHashSet keeps the odd first and drops duplicates. A live row whose odd equals
        // the canceled text ends up with one entry, so the size check below leaves the spinner
        // disabled.
        val oddsList =
            if (inplay)
                LinkedHashSet<String>(listOf(odds, context.getString(R.string.canceled_)))
            else LinkedHashSet<String>(setOf(odds))

        val oddsAdapter = createOddsAdapter(oddsList)
        oddsAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        oddsSpinner.value.adapter = oddsAdapter

        if (inplay && oddsList.size > 1) {
            oddsSpinner.value.isEnabled = true
            // The selected index comes from the row's eventOrder.
            oddsSpinner.value.setSelection(item.eventOrder.toInt())
        } else {
            oddsSpinner.value.isEnabled = false
        }

        // A price change takes precedence over the enhanced color, and rows with neither get the
        // transparent color.
        val colorRes =
            if (item.priceChanged) R.color.jalvedorPriceChangedColor
            else if (item is EnhancedJalvedorSingleRow) R.color.enhancedBetColor
            else R.color.transparent
        backgroundView.value.setBackgroundColor(context.tintColor(colorRes))
        // Replaced on each bind, so selection callbacks refer to the current row.
        oddsSpinner.value.onItemSelectedListener = OddSelectionListener(item, this)

        if (item.status == 1) {
            suspendedMaskView.value.makeGone()
        } else {
            suspendedMaskView.value.makeVisible()
        }

        // Runs after all the visibility above has been set. A row that isn't being edited
        // therefore hides the stake, returns and bonus views and disables the spinner, whatever
        // the earlier checks decided.
        stakeViewWrapper.value.visibility = if(item.isEdited) View.VISIBLE else  View.GONE

        if(!item.isEdited){
            potentialReturnsView.value.makeGone()
            ifPlacedReturnBetView.value.makeGone()
            bonusEligibleView.value.makeGone()
            oddsSpinner.value.isEnabled = false
        }

        val outcomeLegsListView = outcomeLegsList.value
        val outcomeLegsItems = OutcomeLegItemFactory.createLegItems(
            item.marketNames
        )
        // When the factory returns no legs, the list is hidden and nothing is submitted, so the
        // adapter keeps its last contents out of sight.
        if (outcomeLegsItems.isEmpty()) {
            outcomeLegsListView.makeGone()
        } else {
            outcomeLegsListView.makeVisible()
            outcomeLegsAdapter.submitList(outcomeLegsItems.toList())
        }
    }

    /**
     * Final, so subclasses can't change which bus messages a tap posts. Views with ids not listed
     * here do nothing.
     */
    final override fun onClick(view: View) {
        when (view.id) {
            R.id.noAccessMaskView -> bus.postSticky(RemoveBetMessage(getItem().id))
            R.id.removeBtn -> bus.postSticky(RemoveBetMessage(getItem().id))
            R.id.stakeViewWrapper -> {
                // The posted bet reads the bound row's values.
                val row = getItem()
                // The anonymous Bet copies the row's values at tap time. Its stake, isEachWay and
                // status are vars, and totalStake repeats the stake.
                val betInfo = BetInfo(object : Bet {
                    override val id: Long = row.id
                    override val title: String? = row.title
                    override val odd: String? = row.odd
                    override val subtitle1: String = row.subtitle1
                    override val subtitle2: String = row.subtitle2
                    override var stake: Double = row.stake
                    override var isEachWay: Boolean = row.isEachWay
                    override val isSingle: Boolean = true
                    override var status: Int = row.status
                    override val sportId: Long = row.sportId
                    override val totalStake: Double = row.stake
                    override val isBonusFundsEligible: Boolean = row.bonusFunds
                    override val type: String? = null
                })
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder no longer
                // has an adapter position.
                betInfo.position = absoluteAdapterPosition
                bus.postSticky(betInfo)
            }
        }
    }
}
