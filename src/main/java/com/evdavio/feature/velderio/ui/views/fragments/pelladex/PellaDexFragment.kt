/*
 * Shows one event's bet builder under the control of its presenter. initViews runs the injector,
 * builds the presenter from the link and origin arguments, and wires the clicks. onStart and
 * onStop attach and detach that presenter. The PellaDexView overrides turn the presenter's calls
 * into changes to the shimmer, the progress bar, the odds text, the card's enabled state, and the
 * leg and selection lists. newInstance writes the four arguments that initViews and the eventId
 * getter read back.
 */
package com.evdavio.feature.velderio.ui.views.fragments.pelladex

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.di15.ComponentRegistry
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.pelladex.rows.PellaDexLegRow
import app.pelladex.ui.PellaDexLegsCheckListener
import app.pelladex.ui.PellaDexView
import app.pelladex.ui.SelectionInsertAction
import app.pelladex.ui.ViewActionClickListener
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.TutorialModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import jalvedor.model.OutcomeBaseMessage
import toast.FeedbackNotifier
import velderio.di.PellaDexFragmentInjector
import kotlin.math.max

/**
 * The bet builder screen of one event, opened by NavigationManager from a PellaDexLegacyMessage.
 * The list handling comes from app.pelladex.ui.PellaDexFragment; this class binds it to
 * PellaDexPresenter, which the PellaDexComponent injection hands in through [presenterFactory].
 */
class PellaDexFragment : app.pelladex.ui.PellaDexFragment(), PellaDexView {

    /**
     * These lateinit fields throw if they are read before being set; initViews calls the injector
     * before it first reads presenterFactory.
     */
    lateinit var presenterFactory: PellaDexPresenter.PresenterFactory
    /**
     * Created in initViews; onStart and onStop both read it, so it must exist before the fragment
     * starts.
     */
    lateinit var presenter: PellaDexPresenter
    lateinit var bus: Bus
    lateinit var feedbackNotifier: FeedbackNotifier
    lateinit var localStorage: KeyValueStore
    /**
     * Kept so dismissTutorial can close the dialog this fragment opened, then reset to null.
     */
    private var tutorialDialog: PellaDexTutorialDialog? = null

    /**
     * Read from the arguments on every access; a missing entry yields 0 from Bundle.getLong.
     */
    private val eventId: Long get() = requireArguments().getLong(ARG_EVENT_ID)

    override fun initViews() {
        ComponentRegistry.getComponent(PellaDexFragmentInjector::class.java).injectPellaDexFragment(this)
        val args = requireArguments()
        // Missing or null link and origin arguments become empty strings, so create always
        // receives non-null values.
        presenter = presenterFactory.create(args.getString(ARG_LINK, ""), args.getString(ARG_ORIGIN, ""))
        binding.subtitleText.text = args.getString(ARG_BOARD_DESCRIPTION, "")
        binding.headerLayout.setOnClickListener { requireActivity().onBackPressed() }
        binding.pellaDexMoreMarketsText.setOnClickListener { presenter.refreshLegs() }
        binding.cardView.setOnClickListener(ViewActionClickListener(this, 0))
        binding.pellaDexExpandCollapseButton.setOnCheckedChangeListener(PellaDexLegsCheckListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so the presenter is attached once per start.
        presenter.attach(this)
    }

    override fun onStop() {
        presenter.detach()
        super.onStop()
    }

    fun scrollToLeg(index: Int) = binding.pellaDexLegsRecyclerview.scrollToPosition(index)

    /**
     * Exposes the base class's selections list through the untyped getRows contract.
     */
    override fun getRows(): ArrayList<*> = selections

    override fun showLoadingState() {
        binding.shimmerView.makeVisible()
        binding.shimmerView.startShimmer()
    }

    override fun hideLoadingState() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.makeGone()
    }

    override fun showTutorial(tutorial: TutorialModel) {
        tutorialDialog = PellaDexTutorialDialog.newInstance(tutorial).also {
            it.show(childFragmentManager, PellaDexTutorialDialog::class.java.simpleName)
        }
    }

    override fun dismissTutorial() {
        tutorialDialog?.dismiss()
        tutorialDialog = null
    }

    override fun showTitle(title: String) {
        binding.subtitleText.text = title
    }

    override fun hideKeyboard() {
        // With no context the cast gives null and the call below is skipped.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Re-enables the card that showPriceLoading, showPriceError and clearJalvedor disable, and
     * shows the odds text that the last two hide.
     */
    override fun updateOdds(odds: String, showLegUnselectionAlert: Boolean, oddsRising: Boolean) {
        binding.progressBar.hide()
        binding.messageText.text = odds
        binding.messageText.isSelected = oddsRising
        binding.messageText.makeVisible()
        binding.cardView.isEnabled = true
    }

    override fun hideError() = binding.includedState.rootView.makeGone()

    override fun showError(errors: List<*>) = binding.includedState.rootView.makeVisible()

    override fun refreshLegs() = adapterLegs.notifyDataSetChanged()

    override fun showSubmitting() = binding.progressBar.show()

    override fun hideLoading() = binding.progressBar.hide()

    /**
     * The card stays disabled while a price is pending, until updateOdds enables it again.
     */
    override fun showPriceLoading() {
        binding.cardView.isEnabled = false
        binding.progressBar.show()
    }

    /**
     * The code is wrapped as a one-item list for showError; 42 becomes listOf(42).
     */
    override fun showPriceError(errorCode: Int) {
        binding.progressBar.hide()
        binding.messageText.makeGone()
        binding.cardView.isEnabled = false
        showError(listOf(errorCode))
    }

    /**
     * A null or empty message only hides the progress bar; any other text also goes to
     * feedbackNotifier as a short message.
     */
    override fun showMessage(message: String?) {
        binding.progressBar.hide()
        if (!message.isNullOrEmpty()) feedbackNotifier.showShortMessage(message)
    }

    override fun showMarkets() = binding.secondaryList.makeVisible()

    override fun showBanner(icon: String) {
        binding.iconView.contentDescription = icon
        binding.pellaDexMoreMarketsText.makeVisible()
    }

    /**
     * The dialog gets its own ArrayList copy of the selections, while the insert action keeps the
     * given list with rowIndex and mandatory. The listener is set before show so that it is in
     * place when the dialog opens.
     */
    override fun showMultiOptions(rowIndex: Int, mandatory: Boolean, selections: List<SelectionDomainModel>) {
        val dialog = PellaDexFullListDialogFragment.newInstance(ArrayList(selections), -1)
        dialog.onSelectionListener = SelectionInsertAction(this, "", "", "", selections, rowIndex, mandatory)
        dialog.show(childFragmentManager, PellaDexFullListDialogFragment::class.java.simpleName)
    }

    override fun selectTab(infoCode: Int) {
        // Negative codes clamp to the first position: -1 scrolls to 0, and 3 scrolls to 3.
        binding.secondaryList.scrollToPosition(max(infoCode, 0))
    }

    /**
     * Empties and hides the odds text and disables the card; updateOdds brings both back.
     */
    override fun clearJalvedor() {
        binding.progressBar.hide()
        binding.messageText.text = ""
        binding.messageText.makeGone()
        binding.cardView.isEnabled = false
    }

    /** Hands the built outcome to the bet slip, which takes OutcomeBaseMessage from the bus. */
    override fun addOutcome(outcome: OutcomeBaseModel, style: String) {
        bus.postSticky(OutcomeBaseMessage(outcome, eventId, style))
    }

    override fun getLegRows(): List<PellaDexLegRow> = legs

    /**
     * Leg changes are delegated to the base class's list methods: setOptions, onOptionSelected,
     * insertOption and removeRow.
     */
    override fun setLegs(legs: List<PellaDexLegRow>) = setOptions(legs)

    override fun addLeg(leg: PellaDexLegRow) = onOptionSelected(leg)

    override fun updateLeg(index: Int, leg: PellaDexLegRow) = insertOption(index, leg)

    override fun removeLeg(index: Int) = removeRow(index)

    override fun showAddingLeg() = binding.progressBar.show()

    /**
     * The count is used as the scroll position, so a count of 3 scrolls the legs list to position
     * 3.
     */
    override fun setLegCount(count: Int) = scrollToLeg(count)

    override fun renderLegs(eventId: String, marketId: String, newSelections: String, oldRows: List<*>, rowIndex: Int,
                            rowType: Int, addSelection: Boolean, firstVisibleIndex: Int) {
        // Every call redraws the whole selections list; only a non-negative firstVisibleIndex also
        // scrolls it, so -1 keeps the current position.
        adapterSelections.notifyDataSetChanged()
        if (firstVisibleIndex >= 0) binding.secondaryList.scrollToPosition(firstVisibleIndex)
    }

    companion object {
        /**
         * newInstance writes these keys, and initViews and the eventId getter read them, so a
         * renamed key must match on both sides.
         */
        private const val ARG_LINK = "ARG_PELLADEX_LINK"
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"
        private const val ARG_ORIGIN = "ARG_PELLADEX_ORIGIN"
        private const val ARG_BOARD_DESCRIPTION = "ARG_BOARD_DESCRIPTION"

        @JvmStatic
        fun newInstance(link: String, eventId: Long, origin: String, boardDescription: String) =
            PellaDexFragment().apply {
                // eventId is stored as a Long, which is the type the eventId getter reads back
                // with getLong.
                arguments = bundleOf(
                    ARG_LINK to link,
                    ARG_EVENT_ID to eventId,
                    ARG_ORIGIN to origin,
                    ARG_BOARD_DESCRIPTION to boardDescription
                )
            }
    }
}
