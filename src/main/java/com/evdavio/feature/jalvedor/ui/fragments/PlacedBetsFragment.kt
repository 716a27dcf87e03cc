/*
 * Shows a non-cancelable bottom sheet that confirms placed bets. It lists one row per staked
 * single bet and one row per multiple, and under them a totals panel with the total stake and a
 * combined return figure. onCreateView binds the views by hand and fails fast when a required one
 * is missing. onViewCreated then injects dependencies, reads the parcelized arguments, builds the
 * rows through the presenter's mapper and computes the totals. Every close control calls
 * dismiss(). The binding is valid only between onCreateView and onDestroyView, and quickBet is
 * copied from the arguments in onViewCreated so that onStart, which runs later, can hide the
 * totals group.
 */
package com.evdavio.feature.jalvedor.ui.fragments

import telronor.adapter.BaseOptionsAdapter
import analytics.logger.ProductRules
import app.jalvedor.placedbets.PlacedBetsKeyListener
import app.jalvedor.placedbets.PlacedBetsScreen
import app.jalvedor.placedbets.PlacedBetsSheetShowListener
import app.jalvedor.placedbets.PlacedBetsViewModelFactory
import app.jalvedor.reducer.PlacedBetsController
import app.cue.TimedCueList
import app.format.formatCurrency
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.receipt.BetReceiptSummaryViewModel
import app.recycler.Renderable
import app.renderers.DefaultRendererProvider
import app.storage.JalvedorAnalyticsEvent
import obnetro.PlacedBetData
import obnetro.PlacedMultipleBetData
import obnetro.SingleBetInfo
import bindings.PlacedBetsBinding
import bindings.PlacedBetsTotalsBinding
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.components.ambassador.AmbassadorView
import com.evdavio.core.bus.Bus
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikBet
import com.evdavio.feature.jalvedor.domain.data.models.PlacedBetsMultipleModel
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.calculateTotalPotentialReturns
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.data.models.placedReturns
import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent
import com.evdavio.feature.jalvedor.ui.view.BetInfoView
import com.evdavio.feature.jalvedor.ui.view.OnSwipeTouchListener
import com.evdavio.feature.flags.FeatureFlag
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import colors.ColorResolver
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.parcelize.Parcelize
import app.core.factory.Logger2
import app.interactor.InteractorImpl
import cta.CtaProcessorRegistry
import views.ViewFinder

class PlacedBetsFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first read, so it needs an attached activity; requireActivity throws
     * before that. The cast fails with ClassCastException if the Application does not implement
     * DaggerViewModelComponentProvider. The provider is scoped to this fragment, so every read
     * within its lifetime gets the same BetReceiptSummaryViewModel.
     */
    val viewModel by lazy {
        val application: Application = requireActivity().application
        val component = (application as DaggerViewModelComponentProvider).result
        ViewModelProvider(this, PlacedBetsViewModelFactory(this, component, this))[BetReceiptSummaryViewModel::class.java]
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! outside that window
     * throws a NullPointerException.
     */
    private var binding: PlacedBetsBinding? = null
    /**
     * Released in onDestroy so the fragment does not keep it after it is destroyed.
     */
    var helper: TimedCueList? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Like the other injected fields, this is filled by component.inject in onViewCreated and
     * cannot be used before that call.
     */
    @Inject
    lateinit var presenter: PlacedBetsController

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var tracker: CtaProcessorRegistry

    /**
     * Copied from the arguments at the end of onViewCreated and read in onStart, which the
     * fragment lifecycle runs after onViewCreated.
     */
    var quickBet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because the dialog is built with the
        // resulting theme.
        setStyle(STYLE_NORMAL, R.style.Theme_CustomBottomSheet_SheetFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside the sheet do not cancel it, so the sheet closes only
        // through the dismiss() calls wired in onViewCreated or through the show and key listeners
        // that receive this fragment.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(PlacedBetsSheetShowListener(this))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(PlacedBetsKeyListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up in a fixed order, and missingId always holds the ID
        // currently being sought. When a lookup returns null, control falls through to a throw
        // that names that ID, so the message reports the first missing view.
        val view = inflater.inflate(R.layout.frag_placed_bets, container, false)
        var missingId = R.id.recyclerView
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.ambassador
            val ambassadorView = ViewFinder.findChildViewById(R.id.ambassador, view) as AmbassadorView?
            if (ambassadorView != null) {
                missingId = R.id.primaryText
                val primaryText = ViewFinder.findChildViewById(R.id.primaryText, view) as TextView?
                if (primaryText != null) {
                    missingId = R.id.keepSelectionText
                    val keepSelectionText = ViewFinder.findChildViewById(R.id.keepSelectionText, view) as TextView?
                    if (keepSelectionText != null) {
                        missingId = R.id.totals
                        val totalsView = ViewFinder.findChildViewById(R.id.totals, view)
                        // Children of the totals layout are looked up inside totalsView and
                        // tracked in their own totalsMissingId, because the error for them is
                        // built from totalsView's resources.
                        if (totalsView != null) {
                            var totalsMissingId = R.id.totalsTitle
                            // totalsTitle and totalsIcon are only checked for presence and are not
                            // kept in the totals binding.
                            if ((ViewFinder.findChildViewById(R.id.totalsTitle, totalsView) as TextView?) != null) {
                                totalsMissingId = R.id.swipeView
                                val swipeView = ViewFinder.findChildViewById(R.id.swipeView, totalsView) as ImageView?
                                if (swipeView != null) {
                                    totalsMissingId = R.id.totalsIcon
                                    if ((ViewFinder.findChildViewById(R.id.totalsIcon, totalsView) as ImageView?) != null) {
                                        totalsMissingId = R.id.composeView
                                        val composeView =
                                            ViewFinder.findChildViewById(R.id.composeView, totalsView) as ComposeView?
                                        if (composeView != null) {
                                            totalsMissingId = R.id.closeIcon
                                            val closeIcon =
                                                ViewFinder.findChildViewById(R.id.closeIcon, totalsView) as ImageView?
                                            if (closeIcon != null) {
                                                // The cast to ConstraintLayout throws
                                                // ClassCastException if the layout uses another type
                                                // for the totals view.
                                                val totals = PlacedBetsTotalsBinding(
                                                    totalsView as ConstraintLayout,
                                                    swipeView,
                                                    composeView,
                                                    closeIcon
                                                )
                                                val root = view as ConstraintLayout
                                                // From here on the lookups use the root view again,
                                                // so missingId takes over from totalsMissingId.
                                                missingId = R.id.internalWaterMark
                                                val internalWaterMark =
                                                    ViewFinder.findChildViewById(R.id.internalWaterMark, view)
                                                if (internalWaterMark != null) {
                                                    missingId = R.id.totalInfoGroup
                                                    val totalInfoGroup =
                                                        ViewFinder.findChildViewById(R.id.totalInfoGroup, view) as Group?
                                                    if (totalInfoGroup != null) {
                                                        missingId = R.id.firstInfo
                                                        val firstInfo =
                                                            ViewFinder.findChildViewById(R.id.firstInfo, view) as BetInfoView?
                                                        if (firstInfo != null) {
                                                            missingId = R.id.secondInfo
                                                            val secondInfo =
                                                                ViewFinder.findChildViewById(R.id.secondInfo, view) as BetInfoView?
                                                            if (secondInfo != null) {
                                                                // Only this branch returns, after all ten required
                                                                // views have been found.
                                                                binding = PlacedBetsBinding(
                                                                    root,
                                                                    recyclerView,
                                                                    ambassadorView,
                                                                    primaryText,
                                                                    keepSelectionText,
                                                                    totals,
                                                                    internalWaterMark,
                                                                    totalInfoGroup,
                                                                    firstInfo,
                                                                    secondInfo
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when internalWaterMark, totalInfoGroup,
                                                // firstInfo or secondInfo is missing.
                                                throw NullPointerException(
                                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when totalsTitle, swipeView, totalsIcon, composeView or
                            // closeIcon is missing inside the totals view.
                            throw NullPointerException(
                                "Missing required view with ID: " + totalsView.resources.getResourceName(totalsMissingId)
                            )
                        }
                    }
                }
            }
        }
        // Reached when recyclerView, ambassador, primaryText, keepSelectionText or totals is
        // missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        helper = null
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding a destroyed view hierarchy
        // between onDestroyView and onDestroy.
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // For a quick bet the totals info group is removed from the layout. This runs on every
        // start, so the group stays hidden after the sheet is restarted.
        if (quickBet) {
            binding!!.totalInfoGroup.makeGone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = JalvedorComponent.get()
        // Injection happens here, after the view exists, so presenter, bus, featureFlag and
        // tracker cannot be used in the earlier lifecycle methods.
        component.inject(this)
        val binding = binding!!
        val imageLoader = ImageLoader.newInstance(this)
        binding.ambassador.loadImage(imageLoader, "")
        // The arguments may still be null at this point. The calls that follow tolerate that, and
        // the explicit check comes later.
        val arguments =
            arguments?.getParcelable<PlacedBetsFragmentArgs>(ARGUMENTS_KEY)
        // True only when the first single bet is a SyreVikBet. A null argument object or an empty
        // list gives false.
        val syreVikSelection = arguments?.singleBets?.firstOrNull() is SyreVikBet
        val keepSelection = binding.keepSelectionText
        if (syreVikSelection) {
            // makeInvisible, as its name reads, keeps the text's layout space while hiding it. In
            // this case the text also gets no click listener below.
            keepSelection.makeInvisible()
        } else {
            keepSelection.text = getString(R.string.placed_bets_keep_selection)
        }
        binding.primaryText.text = getString(R.string.placed_bets_accept_button)
        binding.secondInfo.title.text = getString(R.string.placed_bets_bonus_funds)
        binding.firstInfo.title.text = getString(R.string.placed_bet_total_return)
        if (!syreVikSelection) {
            binding.keepSelectionText.setOnClickListener { dismiss() }
        }
        binding.primaryText.setOnClickListener { dismiss() }
        binding.totals.closeIcon.setOnClickListener { dismiss() }
        // The swipe listener on the handle runs the same dismiss() as the close buttons.
        binding.totals.swipeView.setOnTouchListener(
            OnSwipeTouchListener(requireContext()) { dismiss() }
        )
        // Registering this fragment as the presenter's view lets the recycler and totals blocks
        // below reach the binding through presenter.view.
        presenter.view = this
        // This throws only after the listeners are wired, because the earlier uses of the
        // arguments went through safe calls.
        val placedBetsArguments: PlacedBetsFragmentArgs = arguments
            ?: throw IllegalStateException("missing argument: $ARGUMENTS_KEY")
        val accountManager = presenter.accountManager
        val currency = accountManager.getCurrentState().account.currency
        val jalvedorMapper = presenter.jalvedorMapper
        // This one list of single bets feeds the single rows, the legs of every multiple, the
        // total stake and the return figure.
        val betterInTheApp = placedBetsArguments.singleBets
        val ignoreSingleBets = placedBetsArguments.ignoreSingleBets
        val bonusFunds = placedBetsArguments.bonusFunds
        val quickBetReceipt = placedBetsArguments.quickBet
        val converter = jalvedorMapper.mibeTra
        val mapper = jalvedorMapper.rowFactory
        val rows = ArrayList<Renderable>()
        // Single rows are skipped when ignoreSingleBets is set, and only bets that pass hasStake
        // get a row.
        if (!ignoreSingleBets && betterInTheApp != null) {
            for (bet in betterInTheApp.filter { it.hasStake() }) {
                Logger2.appLogger.log("Row JalvedorMapper createPlacedBetRow createFromSingle")
                // Potential returns are computed at the accepted price, not the requested one.
                val potentialReturns = bet.getPotentialReturns(bet.acceptedPrice)
                val isEnhanced = bet is EnhancedSingleBet
                val enhancedReturns: Double
                val fractionalEnhancedOdds: String
                // Only enhanced bets carry enhanced returns and fractional enhanced odds. Other
                // bets pass 0.0 and an empty odds string to PlacedBetData.
                if (isEnhanced) {
                    val enhancedBet = bet as EnhancedSingleBet
                    enhancedReturns = enhancedBet.calculateEnhancedReturns()
                    fractionalEnhancedOdds = enhancedBet.fractionalEnhancedOdds
                } else {
                    fractionalEnhancedOdds = ""
                    enhancedReturns = 0.0
                }
                val sportId = bet.sportId
                // A bet with outcome legs takes its title from the meeting description. Otherwise
                // it uses its own title, with null mapped to an empty string.
                val title = if (bet.outcomeLegs.isNotEmpty()) {
                    bet.meetingDescription
                } else {
                    bet.title ?: ""
                }
                val subtitle1 = if (bet.outcomeLegs.isNotEmpty()) bet.eventDescription else bet.subtitle1
                val subtitle2 = if (bet.outcomeLegs.isNotEmpty()) bet.marketDescription else bet.subtitle2
                val info = SingleBetInfo(
                    sportId,
                    title,
                    subtitle1,
                    subtitle2,
                    bet.isLineChanged,
                    bet.lineExtraInfo,
                    bet.eventDescription,
                    bet.marketDescription,
                    bet.meetingDescription,
                    bet.outcomeDescription ?: "",
                    bet.periodDescription ?: "",
                    bet.isInRunning,
                    bet.outcomeLegs
                )
                // The bonusFunds flag from the arguments takes part in this total.
                val totalPotentialReturns = bet.calculateTotalPotentialReturns(potentialReturns, bonusFunds)
                val eachWay = bet.isEachWay
                val requestedFormattedPrice = bet.requestedFormattedPrice
                val acceptedFormattedPrice = bet.acceptedFormattedPrice
                val changed = bet.isChanged
                val lineChanged = bet.isLineChanged
                val placedReturns = bet.placedReturns(bet.acceptedPrice)
                val totalStake = bet.totalStake
                rows.add(
                    mapper.createMultiBetData(
                        PlacedBetData(
                            info,
                            eachWay,
                            requestedFormattedPrice,
                            acceptedFormattedPrice,
                            fractionalEnhancedOdds,
                            changed,
                            lineChanged,
                            potentialReturns,
                            enhancedReturns,
                            totalPotentialReturns,
                            placedReturns,
                            totalStake,
                            isEnhanced,
                            bonusFunds,
                            quickBetReceipt
                        ),
                        converter,
                        currency
                    )
                )
            }
        }
        val prices = placedBetsArguments.multipleBets
        // Multiples are rendered only when the singles list is also present. Each multiple lists
        // every single bet as a leg, staked or not, and regardless of ignoreSingleBets.
        if (betterInTheApp != null && prices != null) {
            for (model in prices) {
                Logger2.appLogger.log("Row JalvedorMapper createPlacedBetRow createFromMultiple")
                val description = model.description
                val legs = ArrayList<SingleBetInfo>()
                for (bet in betterInTheApp) {
                    val sportId = bet.sportId
                    val title = if (bet.outcomeLegs.isNotEmpty()) {
                        bet.meetingDescription
                    } else {
                        bet.title ?: ""
                    }
                    val subtitle1 = if (bet.outcomeLegs.isNotEmpty()) bet.eventDescription else bet.subtitle1
                    val subtitle2 = if (bet.outcomeLegs.isNotEmpty()) bet.marketDescription else bet.subtitle2
                    legs.add(
                        SingleBetInfo(
                            sportId,
                            title,
                            subtitle1,
                            subtitle2,
                            bet.isLineChanged,
                            bet.lineExtraInfo,
                            bet.eventDescription,
                            bet.marketDescription,
                            bet.meetingDescription,
                            bet.outcomeDescription ?: "",
                            bet.periodDescription ?: "",
                            bet.isInRunning,
                            bet.outcomeLegs
                        )
                    )
                }
                val eachWay = model.isEachWay
                val potentialReturns = model.potentialReturns
                val placedReturns = model.placedReturns
                val stake = model.stake
                val odds = model.odds
                val oddsFormatted = model.oddsFormatted
                val requestedOddsFormatted = model.requestedOddsFormatted
                val sp = model.isSp
                val priceChanged = model.isPriceChanged
                rows.add(
                    mapper.createSingleBetData(
                        PlacedMultipleBetData(
                            type = description,
                            betsInfo = legs,
                            isEachWay = eachWay,
                            odds = odds,
                            oddsFormatted = oddsFormatted,
                            requestedOddsFormatted = requestedOddsFormatted,
                            isPriceChanges = priceChanged,
                            potentialReturns = potentialReturns,
                            placedReturns = placedReturns,
                            stake = stake,
                            bonusFunds = bonusFunds,
                            isSp = sp
                        ),
                        converter,
                        currency
                    )
                )
            }
        }
        var result: List<Renderable> = rows
        // A single row needs no separator. With three rows the list becomes row, separator, row,
        // separator, row, five items in total, with no separator after the last row.
        if (rows.size > 1) {
            // Separator rows go between consecutive bet rows
            val results = ArrayList<Renderable>()
            rows.forEachIndexed { index, value ->
                results.add(value)
                if (index != rows.lastIndex) {
                    results.add(mapper.createEmptyBetData())
                }
            }
            result = results
        }
        val betsView = presenter.view
        // The list is attached only when the presenter still holds a view. The view's bus goes to
        // the renderer provider.
        if (betsView != null) {
            with(betsView.binding!!.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(betsView.activity)
                adapter = BaseOptionsAdapter(result, InteractorImpl(DefaultRendererProvider(betsView.bus)))
            }
        }
        // The rate prompt is marked as shown only for normal receipts. Quick-bet receipts instead
        // report QUICK_BET_RECEIPT to the rate-the-app controller.
        presenter.rateShown = !quickBetReceipt
        if (quickBetReceipt) {
            presenter.rateTheAppController.onEvent(JalvedorAnalyticsEvent.QUICK_BET_RECEIPT)
        }
        // Singles add their totalStake and multiples their stake. For example, singles of 2.0 and
        // 3.0 and a multiple of 1.5 give 6.5, and with no bets at all the sum is 0.0.
        val totalStake = (betterInTheApp?.sumOf { it.totalStake } ?: 0.0) +
            (prices?.sumOf { it.stake } ?: 0.0)
        // The run block returns early with 0.0 in the unknown-returns cases, which the display
        // below turns into the not-applicable text.
        val totalBonus = run {
            // A staked bet without a fixed price leaves the returns unknown
            if (betterInTheApp?.any { it.stake > 0.0 && it.decimalPrice == 0.0 } == true) {
                return@run 0.0
            }
            // A staked multiple marked isSp also leaves its returns unknown, so the combined
            // figure falls to 0.0.
            if (prices?.any { it.stake > 0.0 && it.isSp } == true) {
                return@run 0.0
            }
            // With enhanced bets present, the singles are split by type. Each enhanced single adds
            // its enhanced returns plus its potential returns at the accepted price, and the rest
            // go through calculateReturns with the bonusFunds flag. For example, an enhanced 2.0 +
            // 10.0, other singles returning 5.0 and a multiple returning 8.0 give 25.0.
            if (placedBetsArguments.enhanced) {
                val enhancedBets = betterInTheApp?.filterIsInstance<EnhancedSingleBet>()
                // Membership uses contains, which compares with equals, so the split depends on
                // how SingleBet defines equality.
                val regularBets = betterInTheApp?.filterNot { enhancedBets?.contains(it) == true }
                Logger2.appLogger.log("PlacedBetPresenter singles ${betterInTheApp?.size}, enhanced ${enhancedBets?.size}, standard ${regularBets?.size}")
                val enhanced = (enhancedBets?.sumOf { it.calculateEnhancedReturns() + it.getPotentialReturns(it.acceptedPrice) } ?: 0.0) +
                    PlacedBetsController.calculateReturns(bonusFunds, regularBets?.let { ArrayList(it) })
                val multiples = prices?.sumOf { it.potentialReturns } ?: 0.0
                enhanced + multiples
            } else {
                // Without enhanced bets, the returns of all singles from calculateReturns are added to
                // each multiple's potentialReturns.
                val regular = PlacedBetsController.calculateReturns(bonusFunds, betterInTheApp)
                val multiples = prices?.sumOf { it.potentialReturns } ?: 0.0
                regular + multiples
            }
        }
        val totalsView = presenter.view
        // The totals are written only while the presenter holds a view, the same condition as the
        // list above.
        if (totalsView != null) {
            val isoCode = accountManager.getCurrentState().account.currency
            val totalsBinding = totalsView.binding!!
            // The secondInfo message shows the total stake in the account's currency.
            totalsBinding.secondInfo.message.text = formatCurrency(totalStake, isoCode)
            val message = totalsBinding.firstInfo.message
            val notApplicable = totalsView.getString(R.string.placed_bet_bonus_not_applicable)
            // The figure is rounded to hundredths before the check, so amounts that round to zero
            // show the not-applicable text. For example, 0.004 gives 0.4, which rounds to 0, so
            // the text appears, while 0.005 gives 0.5, which rounds up to 0.01, so the amount is
            // shown.
            message.text = if ((100 * totalBonus).roundToLong() / 100.0 <= 0.0) {
                notApplicable
            } else {
                formatCurrency(totalBonus, isoCode)
            }
        }
        // When bonus funds are used, an asterisk drawable is placed at the start of the stake
        // message and nothing is set at the other three edges.
        if (placedBetsArguments.bonusFunds) {
            binding.secondInfo.message.setCompoundDrawablesWithIntrinsicBounds(
                ColorResolver.resolveDrawable(binding.secondInfo.message.context, R.drawable.label_asterisks),
                null,
                null,
                null
            )
        }
        // Set after the views are filled. onStart reads it later to hide the totals group.
        quickBet = placedBetsArguments.quickBet
        val composeView = binding.totals.composeView
        // The Compose content inside the totals panel receives this fragment.
        composeView.setContent {
            PlacedBetsScreen(this)
        }
        // trackFragment runs in ProductRules' scope as the last step, after the sheet has been
        // filled.
        ProductRules.run { trackFragment() }
    }

    /**
     * Parcelize lets the whole argument set travel in the fragment's Bundle under one key.
     * singleBets is non-null, while multipleBets may be null and then adds no rows and nothing to
     * the totals.
     */
    @Parcelize
    data class PlacedBetsFragmentArgs(
        val id: String?,
        val singleBets: ArrayList<SingleBet>,
        val multipleBets: ArrayList<PlacedBetsMultipleModel>?,
        val quickBet: Boolean,
        val ignoreSingleBets: Boolean,
        val bonusFunds: Boolean,
        val enhanced: Boolean
    ) : Parcelable

    companion object {
        /**
         * newInstance writes the arguments under this key and onViewCreated reads them back with
         * it. Without an entry, onViewCreated throws IllegalStateException.
         */
        private const val ARGUMENTS_KEY = "ARG_ARGUMENTS"

        /** The close icon's click (as the shared fragment click listener runs it): the sheet is dismissed. */
        @JvmStatic
        fun onCloseClicked(fragment: PlacedBetsFragment) = fragment.dismiss()

        /**
         * Creating the fragment through this factory is what supplies the arguments that
         * onViewCreated requires.
         */
        fun newInstance(args: PlacedBetsFragmentArgs): PlacedBetsFragment = PlacedBetsFragment().apply {
            this.arguments = bundleOf(ARGUMENTS_KEY to args)
        }
    }
}
