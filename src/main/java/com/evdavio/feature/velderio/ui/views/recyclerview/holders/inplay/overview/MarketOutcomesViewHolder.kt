/*
 * Binds one in-play overview row (EventMarketRow) into a grid-laid-out holder, turning the row's
 * markets and outcomes into outcome widgets arranged by the row's couponName template. onBindView
 * first picks a state from the row status and outcomes: a suspension message, an unavailable
 * state, or a template layout. That layout is built by addOutcomeViews or by inline column code,
 * and createOutcomeView chooses the widget class for each outcome model. It then sets the
 * container's spacing, background and height from a feature flag, the suspended and expanded flags
 * and whether the template is a C template. The LayoutParams fields are single objects reused
 * across binds. The header buttons, the arrow and the more-markets link call back into the bound
 * row and post StreamParams on the bus.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.EnhancedOutcomeMarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.domain.data.models.outcomeModels.EmptyOutcomeModel
import colors.ColorResolver
import app.livedata.extensions.getResourceString
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.core.factory.Logger2
import app.overview.rows.EventMarketRow
import app.velderio.model.StreamParams
import viewholder.BaseViewHolder
import app.inplay.overview.OutcomeBaseWidget
import app.inplay.overview.OutcomeC3Widget
import app.inplay.overview.OutcomeDefaultWidget

/**
 * Finds its views once in init and rebuilds the outcome views on every onBindView call; bus is
 * handed to every outcome widget it creates and receives the StreamParams posted by postInfoEvent.
 */
class MarketOutcomesViewHolder(
    view: View,
    val bus: Bus
) : BaseViewHolder<EventMarketRow>(view) {
    /**
     * Requested from the holder's context in init and used only to inflate the
     * custom_selection_group header buttons of the two C templates, with the left column passed as
     * parent and attachToRoot false.
     */
    private val inflater: LayoutInflater
    private val arrowView: View
    private val containerView: ViewGroup
    private val outcomesContainer: LinearLayout
    private val spacer: Space
    private val titleText: TextView
    /**
     * Nullable because the row layout may not contain this view; every use goes through a safe
     * call, so a missing view is simply skipped.
     */
    private val messageText: TextView?
    private val actionText: TextView
    /**
     * Nullable like messageText; its visibility and click listener are set only by
     * updateMoreMarketsVisibility and the hide paths.
     */
    private val moreMarketsLayout: RelativeLayout?
    private val bottomDivider: View

    /**
     * Zero width with weight 1 gives every child added with these params an equal share of the row
     * width, so three outcomes get a third each. One instance is shared by all of those children.
     */
    private val weightedParams = LinearLayout.LayoutParams(
        0, // width = weight-based
        LinearLayout.LayoutParams.WRAP_CONTENT, // height = wrap content
        1f // weight
    )

    /**
     * The 44 height is replaced by the collapsed-row dimension before any button uses it, and
     * because this same object is assigned to every header button and right-hand strip, that
     * height applies to all of them.
     */
    private val buttonParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        44, // height
        6f // weight
    )

    /**
     * Its weight is changed to 8.5 for template_c3 and 10 for template_c just before it is set on
     * the left column, so it carries whichever weight the last C bind wrote.
     */
    private val leftColumnParams = LinearLayout.LayoutParams(
        0, // width set by weight
        ViewGroup.LayoutParams.MATCH_PARENT, // height matches parent
        10f // weight
    )    

    /**
     * Height 0 with weight 1 splits a vertical parent's height equally among its children; used
     * for template_d stacks and the widgets inside template_e groups.
     */
    private val compactParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        0, // Height handled by weight
        1f // weight
    )

    /**
     * The non-null fields need these ids to exist in the inflated layout, since the findViewById
     * results are stored without a null check.
     */
    init {
        arrowView = view.findViewById(R.id.rowInplayItemBottomArrow)
        containerView = view.findViewById(R.id.rowInplayItemContainer)
        outcomesContainer = view.findViewById(R.id.selectionsContainer)
        spacer = view.findViewById(R.id.spacer)
        titleText = view.findViewById(R.id.rowOverviewTitle)
        messageText = view.findViewById(R.id.rowOverviewMessage)
        actionText = view.findViewById(R.id.rowInplayClickText)
        moreMarketsLayout = view.findViewById(R.id.rowOverviewMoreMarkets)
        bottomDivider = view.findViewById(R.id.bottomDivider)

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Locks on this holder instance, so two calls cannot interleave their removeAllViews and
     * addView calls on the same container.
     */
    @Synchronized
    private fun addOutcomeViews(eventMarketRow: EventMarketRow, parms: LinearLayout.LayoutParams) {
        // Holders are rebound with new rows, so without clearing first the previous row's widgets
        // would stay ahead of the new ones.
        outcomesContainer.removeAllViews()

        val displayOutcomes = eventMarketRow.market?.outcomes
        val marketOutcomes = eventMarketRow.market?.outcomes
        val classifiedSelections = eventMarketRow.selectionKeys

        // When both outcomes and selection keys exist, the key count decides whether placeholders
        // are needed; otherwise the outcomes are shown as they come, and a null outcome list adds
        // nothing.
        if (!marketOutcomes.isNullOrEmpty() && !classifiedSelections.isNullOrEmpty()) {
            // Only a shorter outcome list is aligned. For keys H, D, A and outcomes keyed H and A,
            // 2 < 3, so alignOutcomes yields H, a placeholder for D, then A, keeping three equal
            // slots.
            if (marketOutcomes.size < classifiedSelections.size) {
                val customList = alignOutcomes(classifiedSelections, marketOutcomes)
                customList.forEachIndexed { index, outcomeMarketModel ->
                    val outcomeView = createOutcomeView(outcomeMarketModel, eventMarketRow, index, false)
                    outcomesContainer.addView(outcomeView, parms)
                }
            } else {
                // An outcome list at least as long as the keys is shown in its own order with no
                // placeholders, and keys without an outcome are not shown.
                marketOutcomes.forEachIndexed { index, outcomeMarketModel ->
                    val outcomeView = createOutcomeView(outcomeMarketModel, eventMarketRow, index, false)
                    outcomesContainer.addView(outcomeView, parms)
                }
            }
        } else if (displayOutcomes != null) {
            displayOutcomes.forEachIndexed { index, outcomeMarketModel ->
                val outcomeView = createOutcomeView(outcomeMarketModel, eventMarketRow, index, false)
                outcomesContainer.addView(outcomeView, parms)
            }
        }
    }    

    /**
     * Builds one column box for template_e; the 0x0 params are replaced by the params passed to
     * addView when the group is added to outcomesContainer.
     */
    private fun createGroupLayout(): LinearLayout {
        return LinearLayout(context).apply {
            // Uses the z13 colour, the same one the container gets in its collapsed states.
            background = ColorResolver.resolveDrawable(context, R.color.z13)
            setPadding(4, 4, 4, 4) // Add padding
            layoutParams = LinearLayout.LayoutParams(0, 0)
            orientation = LinearLayout.VERTICAL
        }
    }

    private fun createOutcomeView(
        outcomeMarketModel: MarketOutcomeModel,
        eventMarketRow: EventMarketRow,
        position: Int,
        isSuspended: Boolean
    ): OutcomeBaseWidget {
        // Enhanced models are rebuilt as an EnhancedOutcome from a fresh OutcomeBaseModel plus
        // stake limits and fractional enhanced odds, so the widget gets both the base price and
        // the enhanced one.
        return if (outcomeMarketModel is EnhancedOutcomeMarketModel) {
            val eventId = eventMarketRow.eventId
            val templateName = eventMarketRow.couponName
            val enhancedOutcome = EnhancedOutcome.createFromBaseOutcome(
                outcome = OutcomeBaseModel(
                    id = outcomeMarketModel.outcomeId,
                    sportDescription = eventMarketRow.sportDescription,
                    eventDescription = eventMarketRow.event.description,
                    decimalValue = outcomeMarketModel.decimalPrice,
                    displayValue = outcomeMarketModel.displayPrice,
                    shortDescription = outcomeMarketModel.shortDescription,
                    jalveDorTitle = outcomeMarketModel.jalvedorTitle,
                ),
                minStake = outcomeMarketModel.minStake,
                maxStake = outcomeMarketModel.maxStake,
                fractionalEnhancedOdds = outcomeMarketModel.fractionalEnhancedOdds
            ).apply {
                jalvedorSubtitles = buildJalvedorSubtitles(eventMarketRow)
                marketPlaceTermsDeduction = eventMarketRow.placeTermsDeduction
                marketPlaceTermsDescription = eventMarketRow.placeTermsDescription
                // Each-way is flagged only when the place terms deduction is above 1: a deduction
                // of 1 gives false, 4 gives true.
                isEachWayAvailable = marketPlaceTermsDeduction > 1
                // The eventId local above holds the row's eventId, while this assignment takes the
                // nested event's eventId.
                this.eventId = eventMarketRow.event.eventId
            }

            // Suspension for this widget follows only the model's isHidden flag.
            OutcomeDefaultWidget(
                context = context,
                eventBus = bus,
                eventId = eventId,
                template = templateName,
                description = outcomeMarketModel.shortDescription,
                outcome = enhancedOutcome,
                isSuspended = outcomeMarketModel.isHidden,
                widget = false,
                inJalvedor = false,
                isReadOnly = false,
            )
                .apply {
                    liveEvent = eventMarketRow.isLive
                    // The regular odds text is hidden and the enhancedOdd text gets the formatted
                    // fractional enhanced odds, so only the enhanced price shows.
                    oddTextView.makeGone()
                    findViewById<TextView>(R.id.enhancedOdd).text = MibeTra.formatOddsText(enhancedOutcome.fractionalEnhancedOdds)
                }
        } else if (outcomeMarketModel is EmptyOutcomeModel) {
            val eventId = eventMarketRow.eventId
            val templateName = eventMarketRow.couponName
            val marketId = outcomeMarketModel.shortDescription
            val outcome = eventMarketRow.toOutcomeBaseModel(outcomeMarketModel)
            // The lambda reads item when tapped, not when it is built, so it calls
            // onMoreMarketClick on whatever row is bound at that moment.
            val onMoreMarketClick: () -> Unit = {
                item.onMoreMarketClick()
            }
            val isOutcomeHidden = outcomeMarketModel.isHidden
            val isLive = eventMarketRow.isLive
            val isOutright = eventMarketRow.isOutright
            OutcomeC3Widget(
                context = context,
                eventBus = bus,
                eventId = eventId,
                template = templateName,
                description = marketId,
                outcome = outcome,
                isSuspended = isOutcomeHidden,
                widget = false,
                inJalvedor = false,
                isReadOnly = false,
            ).apply outcomeWidget@{
                liveEvent = isLive
                // The match is exact and case-sensitive. Under template_c3 the placeholder shows
                // as a normal widget; under any other template its odds are hidden and the
                // compound button text shows the view-all string and opens more markets on tap.
                if (templateName == "template_c3") {
                    makeVisible()
                } else {
                    oddTextView.makeGone()
                    this.findViewById<TextView>(R.id.compoundOutcomeButtonTextView).apply {
                        makeVisible()
                        text = getResourceString(R.string.m_view_all, this@outcomeWidget)
                    }.also {
                        // The view is looked up again by the same id, so the listener sits on the
                        // text just filled in.
                        this.findViewById<TextView>(R.id.compoundOutcomeButtonTextView).setOnClickListener { onMoreMarketClick() }
                    }
                }
            }
        } else {
            val eventId = eventMarketRow.eventId
            val templateName = eventMarketRow.couponName
            val marketId = outcomeMarketModel.shortDescription
            val outcome = eventMarketRow.toOutcomeBaseModel(outcomeMarketModel)
            val isOutcomeHidden = outcomeMarketModel.isHidden
            val isLive = eventMarketRow.isLive
            val isOutright = eventMarketRow.isOutright
            // Plain models are suspended when the caller passes true or when the outcome itself is
            // hidden, so a market-level status can suspend every outcome even if none is hidden.
            OutcomeBaseWidget(
                context = context,
                eventBus = bus,
                eventId = eventId,
                template = templateName,
                description = marketId,
                outcome = outcome,
                isSuspended = isSuspended || isOutcomeHidden,
                widget = false,
                inJalvedor = false,
                isReadOnly = false,
            ).apply { liveEvent = isLive }
        }
    }

    /** Flips the row's expanded flag and shows or hides its outcomes to match. */
    fun toggleOutcomes() {
        item.isExpanded = !item.isExpanded
        if (item.isExpanded) outcomesContainer.makeVisible() else outcomesContainer.makeGone()
    }

    /**
     * Hides only the header, arrow, action, message and more-markets views; each caller hides
     * outcomesContainer itself before calling this.
     */
    private fun hideContent() {
        titleText.makeGone()
        arrowView.makeGone()
        actionText.makeGone()
        messageText?.makeGone()
        moreMarketsLayout?.makeGone()
    }

    /**
     * Builds StreamParams from the bound item's ids, descriptions and live flag and posts them
     * with postSticky. Header buttons and the more-markets link call it after onMoreMarketClick,
     * and the unavailable-state arrow calls it before onMarketClicked.
     */
    fun postInfoEvent() {
        val event = item
        val streamParams =
            StreamParams(
                id = event.eventId,
                name = event.sportDescription,
                endTime = event.event.eventId,
                suffix = event.event.description,
                live = event.isLive
            )
        bus.postSticky(streamParams)
    }

    /**
     * Each visible call sets a fresh click listener that replaces the one from the previous bind;
     * the hide branch only changes visibility.
     */
    private fun updateMoreMarketsVisibility(visible: Boolean) {
        if (visible) {
            moreMarketsLayout?.makeVisible()
            // A tap runs the row's onMoreMarketClick first and then posts StreamParams.
            moreMarketsLayout?.setOnClickListener {
                item.onMoreMarketClick()
                postInfoEvent()
            }
        } else {
            moreMarketsLayout?.makeGone()
        }
    }

    /**
     * Used when no outcome can be shown. C templates show nothing; other templates show only the
     * arrow and action text, with the arrow as the way into the market.
     */
    private fun showUnavailableState(
        eventMarketRow: EventMarketRow,
        isCTemplate: Boolean
    ) {
        outcomesContainer.makeGone()

        if (isCTemplate) {
            hideContent()
        } else {
            arrowView.makeVisible()
            actionText.makeVisible()
            titleText.makeGone()
            messageText?.makeGone()
            moreMarketsLayout?.makeGone()
            // The listener captures the eventMarketRow passed in, so it targets the row from this
            // bind.
            arrowView.setOnClickListener {
                postInfoEvent()
                eventMarketRow.onMarketClicked()
            }
        }
    }

    /**
     * C templates collapse to nothing. Others show the title, arrow and action text, plus the
     * message only when it is non-empty, so the empty string passed by the status-only branches
     * hides messageText.
     */
    private fun showSuspensionMessage(
        message: String?,
        isCTemplate: Boolean
    ) {
        outcomesContainer.makeGone()

        if (isCTemplate) {
            hideContent()
        } else {
            titleText.makeVisible()
            // orEmpty turns a null message into empty text before the visibility check below.
            messageText?.text = message.orEmpty()

            if (message.isNullOrEmpty()) {
                messageText?.makeGone()
            } else {
                messageText?.makeVisible()
            }

            arrowView.makeVisible()
            actionText.makeVisible()
        }
    }

    /**
     * Branch order matters: status 2 is handled before any outcome check, so such rows never lay
     * out outcomes. Statuses 8 and 10 reach the unavailable state only when every outcome is
     * hidden.
     */
    override fun onBindView(item: EventMarketRow) {
        val eventMarketRow = item

        val legacyMarket = eventMarketRow.market
        // C templates are matched ignoring case here, while the template switch below compares
        // exact strings, so a row named Template_C counts as a C template for spacing but takes
        // the default layout.
        val isCTemplate = eventMarketRow.couponName.equals("template_c", ignoreCase = true)
            || eventMarketRow.couponName.equals("template_c3", ignoreCase = true)

        when {
            // Needs both a non-empty scoreboard suspension reason and status 2; a reason with any
            // other status is not shown.
            eventMarketRow.event.scoreboard?.suspensionReason.isNullOrEmpty().not()
                && eventMarketRow.status == 2 -> {
                showSuspensionMessage(
                    message = eventMarketRow.event.scoreboard?.suspensionReason,
                    isCTemplate = isCTemplate
                )
            }

            eventMarketRow.status == 2 -> {
                showSuspensionMessage(message = "", isCTemplate = isCTemplate)
            }

            eventMarketRow.status == 8 || eventMarketRow.status == 10 -> {
                // A null market or outcome list becomes empty here, so such rows take the
                // unavailable state.
                val filteredOutcomes = legacyMarket?.outcomes.orEmpty()
                    .filterNot { it.isHidden }
                if (filteredOutcomes.isNotEmpty()) {
                    showSuspensionMessage(message = "", isCTemplate = isCTemplate)
                } else {
                    showUnavailableState(eventMarketRow, isCTemplate)
                }
            }

            // Reached only for statuses other than 2, 8 and 10.
            legacyMarket?.outcomes.isNullOrEmpty() -> {
                showUnavailableState(eventMarketRow, isCTemplate)
            }

            else -> {
                // The arrow belongs to the suspension and unavailable states, so it is hidden
                // whenever outcomes are laid out.
                arrowView.makeGone()

                // Exact names choose the layout; unknown names, including differently cased ones,
                // use the horizontal default.
                when (eventMarketRow.couponName) {
                    "template_c3" -> {
                        // The column containers are looked up inside outcomesContainer on each
                        // bind, so this template needs a layout that includes both ids, or the
                        // calls on the result throw.
                        val leftContainer = outcomesContainer.findViewById<LinearLayout>(R.id.leftColumnContainer)
                        leftContainer.removeAllViews()
                        // The 8.5 to 7.5 weights split the width between the left header column
                        // and the right outcome column; template_c uses 10 to 6.
                        leftColumnParams.apply {
                            weight = 8.5f
                        }.also { leftContainer.layoutParams = it }

                        val rightContainer = outcomesContainer.findViewById<LinearLayout>(R.id.rightColumnContainer)
                        rightContainer.layoutParams = (rightContainer.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 7.5f
                        }
                        rightContainer.removeAllViews()

                        // Rows come from the first entry of markets, not from market, so this can
                        // be empty even when the market checked above has outcomes.
                        var allOutcomes: List<MarketOutcomeModel> = eventMarketRow.markets.firstOrNull()?.outcomes
                            ?.let { filterVisibleOutcomes(it) }.orEmpty()

                        // At most five rows are drawn; with seven visible outcomes only the first
                        // five by ordinalPosition are kept.
                        val hasExtraOutcomes = allOutcomes.size > 5
                        if (hasExtraOutcomes) {
                            allOutcomes = allOutcomes.take(5)
                        }

                        // With no rows the loop below never runs, so the link has to be hidden
                        // here.
                        if (allOutcomes.isEmpty()) {
                            updateMoreMarketsVisibility(false)
                        }

                        // Each kept outcome becomes one row: a header button on the left showing
                        // its jalvedorTitle and a horizontal strip on the right with one widget
                        // per selected name.
                        allOutcomes.forEachIndexed { index, marketClass ->
                            val customButton = inflater.inflate(R.layout.custom_selection_group, leftContainer, false) as ViewGroup

                            // Writes the height into the shared buttonParams on every pass, so
                            // buttons and strips all get the collapsed-row height.
                            buttonParams.height = context.resources.getDimensionPixelSize(R.dimen.home_row_collapsed_height2)
                            customButton.layoutParams = buttonParams
                            customButton.setOnClickListener {
                                item.onMoreMarketClick()
                                postInfoEvent()
                            }

                            val buttonRef = customButton.findViewById<TextView>(R.id.headerText)
                            buttonRef.text = marketClass.jalvedorTitle

                            leftContainer.addView(customButton)

                            // One strip per row; children added with weightedParams share its
                            // width equally, one per selected name.
                            val multimarketContainer = LinearLayout(context).apply {
                                background = ColorResolver.resolveDrawable(context, R.color.z13)
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                )
                                orientation = LinearLayout.HORIZONTAL
                            }

                            // With no selected names the strip holds only this row's own outcome.
                            val selections = eventMarketRow.selectedNames

                            if (selections != null) {
                                // Each selected name is one column. It is filled from the market
                                // whose marketDimension matches the name, using the outcome with
                                // the same jalvedorTitle as this row. A missing market or outcome
                                // becomes an EmptyOutcomeModel so the columns stay aligned across
                                // rows.
                                selections.forEachIndexed { selectionIndex, designation ->

                                    val marketModel = eventMarketRow.markets.firstOrNull { it?.marketDimension == designation }

                                    if (marketModel != null) {
                                        // Matches on jalvedorTitle, so if a market has two
                                        // outcomes with the same title the first one is used.
                                        val valid = marketModel.outcomes.firstOrNull { it.jalvedorTitle == marketClass.jalvedorTitle }

                                        // Check if valid is null
                                        if (valid == null) {
                                            Logger2.d("addMultimarketOutcomeButton Fail - no valid outcome for marketDimension")
                                            multimarketContainer.addView(
                                                createOutcomeView(EmptyOutcomeModel(), eventMarketRow, selectionIndex, false),
                                                weightedParams
                                            )
                                            // This return ends only the current name's step; the
                                            // outer loop over rows goes on.
                                            return@forEachIndexed
                                        }

                                        // The outcome is drawn as suspended when its own market's
                                        // status is 2.
                                        val outcomeView = createOutcomeView(
                                            valid,
                                            eventMarketRow,
                                            selectionIndex,
                                            marketModel.status == 2
                                        )
                                        multimarketContainer.addView(outcomeView, weightedParams)
                                    } else {
                                        multimarketContainer.addView(
                                            createOutcomeView(EmptyOutcomeModel(), eventMarketRow, selectionIndex, false),
                                            weightedParams
                                        )
                                    }
                                }
                            } else {
                                multimarketContainer.addView(
                                    createOutcomeView(marketClass, eventMarketRow, index, false),
                                    weightedParams
                                )
                            }

                            // The strip uses the same buttonParams as the header button, so the
                            // left and right rows line up in height.
                            rightContainer.addView(multimarketContainer, buttonParams)
                            // Called once per drawn row with a non-empty list, so the link shows
                            // whenever at least one row exists, whether or not outcomes were cut.
                            updateMoreMarketsVisibility(allOutcomes.isNotEmpty())
                        }
                    }
                    "template_c" -> {
                        // Same two-column layout as template_c3, but rows come from market and
                        // each right-hand slot holds a single outcome widget.
                        val leftContainer = outcomesContainer.findViewById<LinearLayout>(R.id.leftColumnContainer)
                        leftContainer.removeAllViews()
                        leftColumnParams.apply {
                            weight = 10f
                        }.also { leftContainer.layoutParams = it }

                        val rightContainer = outcomesContainer.findViewById<LinearLayout>(R.id.rightColumnContainer)
                        rightContainer.layoutParams = (rightContainer.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 6f
                        }
                        rightContainer.removeAllViews()

                        // The earlier branch already sent rows whose market outcomes are null or
                        // empty to showUnavailableState, so the list is present here; filtering
                        // may still leave it empty.
                        var allOutcomes: List<MarketOutcomeModel> = filterVisibleOutcomes(eventMarketRow.market?.outcomes!!)

                        val hasExtraOutcomes = allOutcomes.size > 5
                        if (hasExtraOutcomes) {
                            allOutcomes = allOutcomes.take(5)
                        }

                        if (allOutcomes.isEmpty()) {
                            updateMoreMarketsVisibility(false)
                        }

                        // Each kept outcome gets a header button with its title on the left and
                        // one widget on the right, suspended when the market's status is 2.
                        allOutcomes.forEachIndexed { index, marketOutcome ->
                            val customButton = inflater.inflate(R.layout.custom_selection_group, leftContainer, false) as ViewGroup

                            // Apply layout parameters
                            buttonParams.height = context.resources.getDimensionPixelSize(R.dimen.home_row_collapsed_height2)
                            customButton.layoutParams = buttonParams
                            customButton.setOnClickListener {
                                item.onMoreMarketClick()
                                postInfoEvent()
                            }

                            // Set button text
                            val buttonRef = customButton.findViewById<TextView>(R.id.headerText)
                            buttonRef.text = marketOutcome.jalvedorTitle

                            leftContainer.addView(customButton)

                            val outcomeView = createOutcomeView(
                                marketOutcome,
                                eventMarketRow,
                                index,
                                eventMarketRow.market?.status == 2
                            )
                            rightContainer.addView(outcomeView, buttonParams)
                            // Unlike template_c3, the link shows only when more than five outcomes
                            // were visible: with seven it appears, with three it stays hidden.
                            updateMoreMarketsVisibility(hasExtraOutcomes)
                        }
                    }
                    "template_d" -> {
                        // Outcomes are stacked vertically, each taking an equal share of height
                        // through compactParams.
                        outcomesContainer.orientation = LinearLayout.VERTICAL
                        addOutcomeViews(eventMarketRow, compactParams)
                    }
                    "template_e" -> {
                        if (eventMarketRow.status != 2) {
                            // Virtual rows with markets get one column per selected name; other
                            // template_e rows fall back to a single horizontal list of the
                            // market's outcomes.
                            if (eventMarketRow.isVirtual && eventMarketRow.markets.isNotEmpty()) {
                                outcomesContainer.orientation = LinearLayout.HORIZONTAL
                                outcomesContainer.removeAllViews()
                                val classifiedOutcomes = eventMarketRow.selectionKeys?.let {
                                    // The keys are split into thirds by integer division. With
                                    // seven keys the chunk size is 2 and chunked gives chunks of
                                    // 2, 2, 2 and 1; with two keys the size is 0 and no chunks are
                                    // made.
                                    val chunkSize = it.size / 3
                                    if (chunkSize > 0) {
                                        it.chunked(chunkSize)
                                    } else {
                                        emptyList()
                                    }
                                }
                                val marketNames = eventMarketRow.selectedNames

                                // Chunks are read by column index, one per selected name; with
                                // three names and seven keys the trailing chunk of 1 is never
                                // used.
                                marketNames?.forEachIndexed { index, marketName ->
                                    if (classifiedOutcomes.isNullOrEmpty() || classifiedOutcomes.size <= index) {
                                        val group = createGroupLayout()
                                        group.addView(
                                            createOutcomeView(EmptyOutcomeModel(), eventMarketRow, 0, false),
                                            compactParams
                                        )
                                        outcomesContainer.addView(group, weightedParams)
                                        return@forEachIndexed
                                    }
                                    // Blank keys are dropped before alignment, so they never
                                    // produce placeholder outcomes.
                                    val collectedStats = classifiedOutcomes[index]
                                        .filterTo(ArrayList()) { it.isNotBlank() }

                                    val group = createGroupLayout()
                                    // A market must match both the selected name and this column's
                                    // position through multimarketIndex; one with the right name
                                    // at another index is not used.
                                    val currentMarket = eventMarketRow.markets.find {
                                        it != null && it.marketDimension == marketName && it.multimarketIndex == index
                                    }

                                    if (currentMarket == null) {
                                        // With no matching market the column shows one outcome
                                        // carrying only the last selection key, passed as
                                        // suspended.
                                        val outcome = MarketOutcomeModel(
                                            keyDimension = eventMarketRow.selectionKeys?.lastOrNull()
                                        )
                                        group.addView(
                                            createOutcomeView(outcome, eventMarketRow, index, true),
                                            compactParams
                                        )
                                        outcomesContainer.addView(group, weightedParams)
                                        return@forEachIndexed
                                    }

                                    val marketOutcomes = currentMarket.outcomes
                                    val keyDimensions = marketOutcomes.mapNotNull { it.keyDimension }

                                    // Orders the market's outcomes by this column's keys and adds
                                    // a placeholder for each key without an outcome; keys O and U
                                    // with only U present give a placeholder for O, then U.
                                    val selectionItems = alignOutcomes(collectedStats, marketOutcomes)
                                    // An empty outcome list shows a single EmptyOutcomeModel
                                    // instead of the key placeholders.
                                    if (marketOutcomes.isEmpty()) {
                                        group.addView(
                                            createOutcomeView(EmptyOutcomeModel(), eventMarketRow, 0, false),
                                            compactParams
                                        )
                                    } else {
                                        selectionItems.forEachIndexed { childIndex, outcome ->
                                            if (currentMarket.status == 2) {
                                                group.addView(
                                                    createOutcomeView(outcome, eventMarketRow, childIndex, true),
                                                    compactParams
                                                )
                                            } else {
                                                group.addView(
                                                    createOutcomeView(outcome, eventMarketRow, childIndex, false),
                                                    compactParams
                                                )
                                            }
                                        }
                                    }
                                    outcomesContainer.addView(group, weightedParams)
                                }
                            } else {
                                outcomesContainer.orientation = LinearLayout.HORIZONTAL
                                addOutcomeViews(eventMarketRow, weightedParams)
                            }
                        }
                    }
                    else -> {
                        // Outcomes are spread across the row in equal widths.
                        outcomesContainer.orientation = LinearLayout.HORIZONTAL
                        addOutcomeViews(eventMarketRow, weightedParams)
                    }
                }
                // Shown after any template layout, which undoes a hide left by the suspension or
                // unavailable path on an earlier bind.
                outcomesContainer.makeVisible()
            }
        }

        // Under the overview flag, a selected template_e row is sized to fit its tallest market
        // rather than keeping the height it already has.
        if (FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            if (eventMarketRow.couponName == "template_e" && eventMarketRow.isSelected) {
                // The row height is the tallest market's outcome count times the collapsed row
                // height, with at least one row. For markets with 3 and 5 outcomes and a 40px
                // dimension, that is 200px. An empty markets list counts as zero rows.
                val maxRows = eventMarketRow.markets.maxOfOrNull { it?.outcomes?.size ?: 0 } ?: 0
                val calculatedHeight = maxOf(maxRows, 1) * context.resources.getDimensionPixelSize(
                    R.dimen.home_row_collapsed_height)
                (containerView.layoutParams as GridLayoutManager.LayoutParams).height = calculatedHeight
            }
        }

        val template2 = eventMarketRow.couponName
        val isSuspended2 = eventMarketRow.isSuspended
        val isExpanded = eventMarketRow.isExpanded
        // Checks only market's outcomes, even for template_c3 rows whose widgets come from
        // markets.
        val hasOutcomes = legacyMarket?.outcomes?.isNotEmpty() == true
        val layoutParams = containerView.layoutParams as GridLayoutManager.LayoutParams
        val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.layout_margin)

        // With the flag on, spacing and background depend on the suspended and expanded flags;
        // with it off every row gets the default height and no spacer or divider.
        if (FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            // Used only for expanded rows: C templates get the collapsed background, all others
            // the expanded one.
            val bgResId = if (template2 == "template_c" || template2 == "template_c3") {
                R.drawable.overview_collapsed_bg
            } else {
                R.drawable.overview_expanded_bg
            }

            when {
                // Checked first because a row can be both suspended and expanded; that case keeps
                // the bottom margin but hides the spacer.
                isSuspended2 && isExpanded -> {
                    spacer.makeGone()
                    bottomDivider.makeGone()
                    containerView.setBackgroundResource(bgResId)
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        bottomMargin
                    )
                    containerView.setLayoutParams(layoutParams)
                }

                isSuspended2 -> {
                    spacer.makeGone()
                    // A C-template row without outcomes hides its divider; every other suspended
                    // row shows it.
                    if (isCTemplate && !hasOutcomes) {
                        bottomDivider.makeGone()
                    } else {
                        bottomDivider.makeVisible()
                    }
                    // Non-expanded rows drop the bottom margin to 0, while expanded rows use the
                    // layout_margin dimension.
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        0
                    )
                    containerView.setBackgroundResource(R.color.z13)
                }

                isExpanded -> {
                    // Expanded rows that are not suspended are the only ones that show the spacer
                    // under the flag.
                    spacer.makeVisible()
                    bottomDivider.makeGone()
                    containerView.setBackgroundResource(bgResId)
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        bottomMargin
                    )
                    containerView.setLayoutParams(layoutParams)
                }

                else -> {
                    spacer.makeVisible()
                    if (isCTemplate && !hasOutcomes) {
                        bottomDivider.makeGone()
                    } else {
                        bottomDivider.makeVisible()
                    }
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        0
                    )
                    containerView.setBackgroundResource(R.color.z13)
                }
            }
        } else {
            containerView.setBackgroundResource(R.color.z13)
            val defaultHeight =
                context.resources.getDimensionPixelSize(R.dimen.home_row_collapsed_default_height)
            // Every row gets the same fixed height when the flag is off.
            layoutParams.height = defaultHeight
            containerView.setLayoutParams(layoutParams)
            spacer.makeGone()
            bottomDivider.makeGone()
        }

        // Runs last, so C templates never show the divider or spacer whatever the branches above
        // set.
        if(isCTemplate) {
            bottomDivider.makeGone()
            spacer.makeGone()
        }
    }

    /**
     * Helpers private to this holder; they read only their arguments and the row, never holder
     * state.
     */
    companion object {
        /** The row's selection items are its outcomes' key dimensions. */
        private val EventMarketRow.selectionKeys: ArrayList<String>?
            get() = selectionItems?.filterIsInstanceTo(ArrayList<String>())

        /**
         * Builds the OutcomeBaseModel for the C3 and base widgets, copying price and text from the
         * outcome and subtitles and place terms from the row.
         */
        private fun EventMarketRow.toOutcomeBaseModel(outcomeMarketModel: MarketOutcomeModel): OutcomeBaseModel {
            return OutcomeBaseModel(
                id = outcomeMarketModel.outcomeId,
                sportDescription = this.sportDescription,
                eventDescription = this.event.description,
                decimalValue = outcomeMarketModel.decimalPrice,
                displayValue = outcomeMarketModel.displayPrice,
                shortDescription = outcomeMarketModel.shortDescription,
                jalveDorTitle = outcomeMarketModel.jalvedorTitle
            ).apply {
                jalvedorSubtitles = buildJalvedorSubtitles(this@toOutcomeBaseModel)
                marketPlaceTermsDeduction = this@toOutcomeBaseModel.placeTermsDeduction
                marketPlaceTermsDescription = this@toOutcomeBaseModel.placeTermsDescription
                // Same each-way rule as the enhanced branch: flagged only for a deduction above 1.
                isEachWayAvailable = marketPlaceTermsDeduction > 1
                // The market's eventId is preferred, and the nested event's eventId is used when
                // that is null.
                eventId = this@toOutcomeBaseModel.market?.eventId ?: this@toOutcomeBaseModel.event.eventId
            }
        }

        // Keeps the order of the classified selections, filling gaps with placeholder outcomes
        private fun alignOutcomes(
            classifiedSelections: ArrayList<String>,
            originalList: List<MarketOutcomeModel>?
        ): ArrayList<MarketOutcomeModel> {
            // Keyed by keyDimension; when two outcomes share a key the later one wins, and
            // outcomes with a null key never match a selection string.
            val originalMap = originalList?.associateBy { it.keyDimension }

            val newList = ArrayList<MarketOutcomeModel>()
            // The result has exactly one entry per selection, in selection order; outcomes whose
            // key is not listed are left out.
            classifiedSelections.forEach { market ->
                if (originalMap?.containsKey(market) == true) {
                    newList.add(originalMap[market]!!)
                } else {
                    // Placeholders carry only the selection key.
                    newList.add(
                        MarketOutcomeModel(
                            keyDimension = market
                        )
                    )
                }
            }

            return newList
        }

        private fun filterVisibleOutcomes(
            originalList: List<MarketOutcomeModel>
        ): ArrayList<MarketOutcomeModel> {
            // Drops outcomes priced at zero and hidden ones; prices 2.5, 0 and 1.8 with the 1.8
            // outcome hidden leave only the first.
            val filteredList = originalList
                .filter { it.decimalPrice.toDouble() != 0.0 && !it.isHidden }
                .toCollection(ArrayList())

            // sortBy is stable, so outcomes with equal ordinalPosition keep their incoming order.
            filteredList.sortBy { it.ordinalPosition }

            return filteredList
        }

        /**
         * Always returns two entries: the market summary, or the market description when the
         * summary is null or empty, followed by the event description. A null row gives two empty
         * strings.
         */
        private fun buildJalvedorSubtitles(eventMarketRow: EventMarketRow?): ArrayList<String> {
            val subtitles = arrayListOf<String>()
            if (eventMarketRow?.marketSummary.orEmpty().isNotEmpty()) {
                subtitles.add(eventMarketRow?.marketSummary.orEmpty())
            } else {
                subtitles.add(eventMarketRow?.marketDescription.orEmpty())
            }

            subtitles.add(eventMarketRow?.event?.description.orEmpty())
            return subtitles
        }
    }
}
