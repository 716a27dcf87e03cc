/*
 * Drives a bottom sheet that lists outcome legs, errors and a place-bet button, acting as the
 * PellaDexLegsView for one ProgressListBinding. bind must run first: it stores the binding,
 * adapter and preferences, wires the click listeners and registers for lifecycle callbacks, and
 * onDestroy clears them again. showLegs stores the legs, errors and odds text, then expands or
 * collapses the sheet and refreshes the list and button label through updateShowMoreLess. Loading
 * and enabled state go through setLoadingState, setPlaceBetEnabled and setBottomLinksEnabled,
 * while two RxJava subscriptions run self-disposing main-thread timers for polling and bet
 * placement.
 */
package app.pelladex.legs

import android.graphics.drawable.ColorDrawable
import android.text.Html
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.LoginRequiredEvent
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationStarted
import app.pelladex.legs.LegsHelper.setShowMoreCount
import app.pelladex.legs.LegsHelper.toLegItems
import app.pelladex.ui.BusItemAdapter
import app.pelladex.ui.ErrorListAdapter
import app.pelladex.ui.OutcomeLegData
import app.jalvedor.events.LayoutUtils
import app.binding6.ProgressListBinding
import app.livedata.extensions.ClipOutlineProvider
import app.livedata.extensions.makeGone
import app.livedata.extensions.setupRecyclerView
import app.livedata.extensions.makeVisible
import app.storage2.KeyValueStore
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

public class PellaDexLegsPresenter(
    private val accountManager: AccountManagerProxy,
    private val bus: Bus
) : PellaDexLegsView, DefaultLifecycleObserver {

    /**
     * Null before bind and after onDestroy; requireBinding throws in both cases.
     */
    private var binding: ProgressListBinding? = null
    /**
     * Five-second timer from startPolling; it is replaced there and disposed by stopPolling and
     * onDestroy.
     */
    var pollSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * One-second timer started by placeBet; resetState, startPolling, stopPolling and onDestroy
     * dispose it.
     */
    private var placeBetSubscription: io.reactivex.disposables.Disposable? = null
    var legsAdapter: BusItemAdapter? = null
    private var preferences: KeyValueStore? = null

    /**
     * Holds legs already labelled by toLegItems; updateShowMoreLess pages through this list.
     */
    var legs: List<OutcomeLegData> = emptyList()
    /**
     * Empty means the place-bet label gets no odds text.
     */
    private var oddsFormat: String = ""
    /**
     * Last errors passed to showLegs, shown again when the poll timer fires.
     */
    var errors: List<String> = emptyList()

    override fun startPolling() {
        updateShowMoreLess(requireBinding())

        // Replaces the error list with a single request-not-submitted message until the timer
        // fires.
        val initialErrorMessage = requireBinding().errorList.context.getString(
            R.string.jalvedor_requestNotSubmittedText
        )
        val initialErrors = listOf(initialErrorMessage)
        setErrorList(requireBinding(), initialErrors)

        // Shows the cover with a transparent background and no progress bar while both control
        // groups are disabled.
        setLoadingState(requireBinding(), LoadingState.TRANSPARENT)

        setPlaceBetEnabled(requireBinding(), EnabledState.DISABLED)
        setBottomLinksEnabled(requireBinding(), EnabledState.DISABLED)

        // Cancels any pending place-bet timer so its tick cannot hide the cover during polling.
        placeBetSubscription?.dispose()

        // The tick below uses this captured binding, not the field.
        val binding = requireBinding()

        // Disposing before reassigning keeps an earlier timer from running on when this is called
        // twice.
        pollSubscription?.dispose()
        pollSubscription = Observable
            .interval(5L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Disposes itself on the first tick, so this acts as a single five-second delay
                // after which the stored errors replace the initial message.
                pollSubscription?.dispose()
                setErrorList(binding, errors)
            }, ErrorHandlerRef(Timber.Forest))
    }

    override fun stopPolling() {
        bus.postSticky(LayoutUtils(0))

        val behaviour = BottomSheetBehavior.from(requireBinding().root)

        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED

        // Both timers are cancelled, so neither the delayed error list nor the cover hiding runs
        // afterwards.
        placeBetSubscription?.dispose()
        pollSubscription?.dispose()
    }

    override fun setLoading(isLoading: Boolean) {
        // Loading disables both control groups and shows the cover with its progress bar; not
        // loading enables them and hides the cover entirely.
        if (isLoading) {
            setPlaceBetEnabled(requireBinding(), EnabledState.DISABLED)
            setBottomLinksEnabled(requireBinding(), EnabledState.DISABLED)
            setLoadingState(requireBinding(), LoadingState.LOADER)
        } else {
            setPlaceBetEnabled(requireBinding(), EnabledState.ENABLED)
            setBottomLinksEnabled(requireBinding(), EnabledState.ENABLED)
            setLoadingState(requireBinding(), LoadingState.HIDDEN)
        }
    }

    /**
     * Used by the close button; unlike setLoading(false), it also cancels the place-bet timer.
     */
    override fun resetState() {
        setLoadingState(requireBinding(), LoadingState.HIDDEN)
        setPlaceBetEnabled(requireBinding(), EnabledState.ENABLED)
        setBottomLinksEnabled(requireBinding(), EnabledState.ENABLED)

        placeBetSubscription?.dispose()
    }

    override fun bind(
        lifecycleOwner: MainActivity,
        binding: ProgressListBinding,
        preferences: KeyValueStore
    ) {
        // Registering lets onDestroy dispose the timers and release the binding when the activity
        // is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)

        this.binding = binding
        this.legsAdapter = BusItemAdapter(bus)
        this.preferences = preferences

        with(binding) {
            // The sheet stays hidden until showLegs makes it visible.
            root.makeGone()

            // Inside with(binding), legs resolves to the binding's view rather than the
            // presenter's list, because the innermost receiver wins.
            legs.setupRecyclerView(requireNotNull(legsAdapter))

            // Each toggle flips visibility before calling updateShowMoreLess, which reads the
            // visible control to choose between the full list and the first two legs.
            showLess.setOnClickListener {
                showLess.makeGone()
                showMore.makeVisible()
                updateShowMoreLess(binding)
            }

            showMore.setOnClickListener {
                showMore.makeGone()
                showLess.makeVisible()
                updateShowMoreLess(binding)
            }

            elroVikContainer.apply {
                outlineProvider = ClipOutlineProvider(this, 16f)
                clipToOutline = true
            }

            placeBetButton.setOnClickListener {
                // Passes false, so placeBet leaves the hint preference untouched.
                placeBet(false)
            }

            closeButton.setOnClickListener {
                resetState()
            }
        }
    }

    override fun showLegs(
        items: List<OutcomeLegData>,
        errors: List<String>,
        oddsFormat: String?
    ) {
        requireBinding().root.makeVisible()

        // Stores the labelled copy; a null oddsFormat is kept as an empty string.
        this.legs = items.toLegItems()
        this.oddsFormat = oddsFormat.orEmpty()
        this.errors = errors

        val behaviour = BottomSheetBehavior.from(requireBinding().root)

        // Both branches post the same sticky LayoutUtils(0). An empty list collapses the sheet;
        // otherwise setLoading(false) hides the cover and enables the controls, and the sheet
        // expands.
        if (items.isEmpty()) {
            bus.postSticky(LayoutUtils(0))

            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bus.postSticky(LayoutUtils(0))

            setLoading(false)

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        updateShowMoreLess(requireBinding())

        val hintText = requireBinding().hintText
        val preferences = requireNotNull(preferences)
        // The hint stays visible until NEW_BET_BUILDER_MULTIPLE_SHOWN is true, and a missing key
        // counts as false; requireNotNull above throws if bind has not stored preferences.
        val interacted = preferences.getBoolean("NEW_BET_BUILDER_MULTIPLE_SHOWN", false)

        if (!interacted) {
            hintText.makeVisible()
        } else {
            hintText.makeGone()
        }

        // An empty errors list hides the error view.
        setErrorList(requireBinding(), errors)
    }

    /**
     * Throws IllegalArgumentException when called before bind or after onDestroy.
     */
    private fun requireBinding(): ProgressListBinding = requireNotNull(binding)

    private fun placeBet(buildMultipleButtonInteracted: Boolean) {
        // Logged-out users only get a sticky LoginRequiredEvent; no view state changes.
        if (accountManager.currentState.loginState.isLoggedIn()) {
            val binding = requireBinding()
            // Snapshots the current legs for the event below.
            val legs = legs

            if (buildMultipleButtonInteracted) {
                // Records that the multiple button was used, which hides the hint on later
                // showLegs calls.
                requireNotNull(preferences).putBoolean("NEW_BET_BUILDER_MULTIPLE_SHOWN", true)
            }

            setLoadingState(binding, LoadingState.LOADER)

            setPlaceBetEnabled(binding, EnabledState.DISABLED)
            setBottomLinksEnabled(binding, EnabledState.DISABLED)

            // After one second the tick disposes the timer and hides the cover, but the controls
            // stay disabled until setLoading(false) or resetState enables them.
            placeBetSubscription = Observable
                .interval(1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    placeBetSubscription?.dispose()
                    setLoadingState(binding, LoadingState.HIDDEN)
                }, IntervalErrorHandlerRef(Timber.Forest))

            // The event carries the raw odds string and one selections entry per stored leg.
            PellaDexEventHelper.launchEvent(
                PellaDexOutcomeCreationStarted(
                    price = oddsFormat,
                    legs = ArrayList(legs.map { it.selections }),
                    isBuildMultiple = buildMultipleButtonInteracted
                )
            )
        } else {
            bus.postSticky(LoginRequiredEvent())
        }
    }

    fun updateShowMoreLess(binding: ProgressListBinding) {
        val legSize = legs.size
        val showLess = binding.showLess
        val showMore = binding.showMore

        when {
            // More than three legs enables paging. If show-less is visible, show-more is hidden;
            // otherwise show-more is labelled with legs.size - 2 and made visible, so 5 legs give
            // 3. Three or fewer legs hide both controls.
            legSize > 3 -> when {
                showLess.isVisible -> {
                    showMore.makeGone()
                }

                else -> {
                    binding.setShowMoreCount(legs.size - 2)
                }
            }

            else -> {
                showMore.makeGone()
                showLess.makeGone()
            }
        }

        // The two-leg preview is relabelled, so its items become First and Last; with 5 legs and
        // show-more visible, only the first two are submitted.
        val list = when {
            showLess.isVisible -> legs
            showMore.isVisible -> when {
                legs.size > 3 -> legs.take(2).toLegItems()

                else -> legs
            }

            else -> legs
        }

        requireNotNull(legsAdapter).submitList(list)

        val root = binding.root

        val placeBet = root.resources.getString(R.string.jalvedor_commonPlaceBet)
        // An empty oddsFormat yields empty odds text instead of a call to MibeTra.formatOddsText.
        val odds = oddsFormat
            .ifEmpty { null }
            ?.let { MibeTra.formatOddsText(it) }
            .orEmpty()

        // The formatted label is parsed as HTML in legacy mode before it is set on the button.
        val placeBetText = Html.fromHtml(
            root.resources.getString(R.string.jalvedor_placeBetFormat, placeBet, odds),
            Html.FROM_HTML_MODE_LEGACY
        ) ?: ""

        binding.placeBetButton.text = placeBetText
    }

    internal fun setPlaceBetEnabled(binding: ProgressListBinding, state: EnabledState) {
        binding.placeBetButton.isEnabled = when (state) {
            EnabledState.ENABLED -> true
            EnabledState.DISABLED -> false
        }
    }

    internal fun setBottomLinksEnabled(binding: ProgressListBinding, state: EnabledState) {
        // Info and hint text are always enabled or disabled together.
        val hintText = binding.hintText
        val infoText = binding.infoText

        when (state) {
            EnabledState.ENABLED -> {
                infoText.isEnabled = true
                hintText.isEnabled = true
            }

            EnabledState.DISABLED -> {
                infoText.isEnabled = false
                hintText.isEnabled = false
            }
        }
    }

    /**
     * Non-empty errors get a new ErrorListAdapter on each call.
     */
    internal fun setErrorList(binding: ProgressListBinding, errors: List<String>) {
        val decoration = MarginItemDecoration(
            verticalMargin = binding.root.resources.getDimensionPixelOffset(2131165631),
            shouldFirstItemHasTopMargin = false
        )
        val errorList = binding.errorList

        if (errors.isNotEmpty()) {
            errorList.makeVisible()
            errorList.setupRecyclerView(ErrorListAdapter(errors))
            errorList.removeItemDecoration(decoration)
            errorList.addItemDecoration(decoration)
        } else {
            errorList.makeGone()
        }
    }

    /**
     * Switches on the declaration order of [LoadingState]: a transparent cover only,
     * a coloured cover with the progress bar, cover with progress bar and text, or nothing.
     */
    internal fun setLoadingState(binding: ProgressListBinding, state: LoadingState) {
        val loadingText = binding.loadingText
        val placingBetProgress = binding.placingBetProgress
        val loadingCover = binding.loadingCover

        // Reordering or inserting LoadingState constants changes which branch runs.
        when (state.ordinal) {
            0 -> {
                loadingCover.makeVisible()
                loadingCover.background = ColorDrawable(
                    androidx.core.content.ContextCompat.getColor(loadingCover.context, android.R.color.transparent)
                )
                placingBetProgress.makeGone()
                loadingText.makeGone()
            }

            1 -> {
                loadingCover.makeVisible()
                loadingCover.background = ColorDrawable(androidx.core.content.ContextCompat.getColor(loadingCover.context, 2131107547))
                placingBetProgress.makeVisible()
                loadingText.makeGone()
            }

            // Keeps whatever cover background the previous state set.
            2 -> {
                loadingCover.makeVisible()
                placingBetProgress.makeVisible()
                loadingText.makeVisible()
            }

            3 -> {
                loadingCover.makeGone()
                placingBetProgress.makeGone()
                loadingText.makeGone()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Clearing these makes any later call that reads them throw, so the presenter must be bound
     * again before reuse.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        pollSubscription?.dispose()
        placeBetSubscription?.dispose()

        binding = null
        legsAdapter = null
        preferences = null
    }
}
