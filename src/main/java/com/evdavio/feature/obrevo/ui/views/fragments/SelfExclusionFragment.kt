/*
 * Shows the self-exclusion screen. It loads a card of exclusion periods, causes and translated
 * texts through an injected presenter, lets the user pick a period and a cause, asks for
 * confirmation in a warning dialog, and then applies the chosen period, with or without a password
 * check. The fragment acts as the presenter's view through the ConfirmDialogView methods, which
 * here toggle loading states, field errors, button state and parts of the screen. Control runs
 * from onResume, which loads or replays the card, to showDialogState, which fills the views. The
 * confirm dialog's positive click then posts a bus event, and onEvent validates and applies the
 * period. Injection in onCreate and attachment in onViewCreated must come first; onPause and
 * onDestroyView cancel presenter calls and drop the bus and period subscriptions.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import callback.ResultCallback
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.bus.Bus
import com.evdavio.feature.obrevo.domain.model.ProceedSelfExclusionEvent
import app.responsibility.SelfExclusionCard
import com.evdavio.feature.obrevo.ui.R
import com.evdavio.feature.obrevo.ui.databinding.FragmentSelfExclusionBinding
import com.evdavio.feature.obrevo.ui.util.DotsPasswordTransformationMethod
import com.evdavio.feature.obrevo.ui.views.dialog.SuccessSelfExclusionDialogFragment
import app.fonts2.ItemSpacingDecoration
import app.fonts2.FontResourceLoader as Password
import app.fonts2.FontLoader as PeriodSelection
import app.callbacks.Action
import app.view.ConfirmDialogView
import app.obrevo.di.SelfExclusionInjector2 as SelfExclusionInjector
import dialog.SuccessDialogData
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.startAnimationThenSetVisibility
import app.di15.ComponentRegistry
import app.binding4.SelfExclusionCauseSelectedListener
import app.callbacks7.SelfExclusionPresenter
import app.callbacks7.LoadDataErrorHandler
import app.callbacks7.ClearPeriodErrorHandler
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import toast.FeedbackNotifier
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelfExclusionFragment : BindingFragment<FragmentSelfExclusionBinding>(FragmentSelfExclusionBinding::inflate), ConfirmDialogView {

    @Inject
    lateinit var presenter: SelfExclusionPresenter

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var secondaryNotifications: FeedbackNotifier

    /**
     * Holds the debounced period-picker subscription made in showDialogState; onDestroyView
     * disposes it and clears it to null.
     */
    private var periodSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Kept as one field so the same listener is set when the dialog is first shown and set again
     * in onResume on a dialog the fragment manager has restored; a positive click posts
     * ProceedSelfExclusionEvent, which onEvent handles.
     */
    private val confirmListener = object : DefaultNotificationDialog.DefaultNotificationDialogListener {
        override fun onPositiveClick() {
            super.onPositiveClick()
            bus.postSticky(ProceedSelfExclusionEvent)
        }
    }

    /**
     * Read on first use from the arguments; requireArguments throws if the fragment has none, so
     * create it through newInstance.
     */
    private val hasAccountClosure by lazyNone { requireArguments().getBoolean(HAS_ACCOUNT_CLOSURE_ARG) }

    /**
     * Durations are not set here; onDialogAccepted takes them from the fade_duration resource each
     * time it runs for PeriodSelection.
     */
    private val fadeInAnimation = AlphaAnimation(0f, 1f).apply { interpolator = AccelerateDecelerateInterpolator() }
    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply { interpolator = AccelerateDecelerateInterpolator() }

    companion object {

        private const val HAS_ACCOUNT_CLOSURE_ARG = "HAS_ACCOUNT_CLOSURE"

        /**
         * hasAccountClosure defaults to false, and onViewCreated then hides the account-closure
         * card, its title and the self-exclusion title.
         */
        fun newInstance(hasAccountClosure: Boolean = false) = SelfExclusionFragment().apply{ arguments = bundleOf(HAS_ACCOUNT_CLOSURE_ARG to hasAccountClosure) }

    }

    /**
     * Shows the text as the password field's error; null clears it, as dismissDialog does.
     */
    override fun setDialogTitle(title: String?) {
        binding.selfExclusionInputLayoutPassword.error = title
    }

    override fun dismissDialog() {
        binding.selfExclusionInputLayoutPassword.error = null
    }

    override fun showDialog() {
        customNotifications.showShortMessage(getString(R.string.scc_error_unknown))
    }

    /**
     * Null parts of the data become empty strings; the tag lets onResume find this dialog again to
     * reattach confirmListener.
     */
    override fun setActionView(data: ConfirmDialogView.ConfirmDialogData) {
        DefaultNotificationDialog.newInstance(
            data.message ?: "",
            data.positive ?: "",
            data.negative ?: "",
            data.title ?: "",
            DefaultNotificationDialog.DialogType.WARNING,
            true
        ).setListener(confirmListener).show(parentFragmentManager, "CONFIRM_SELF_EXCLUSION_DIALOG")
    }

    /**
     * Cancelable here means the cause title and chooser are shown; otherwise they are removed from
     * the layout.
     */
    override fun setDialogCancelable(cancelable: Boolean) {

        binding.apply {
            if (cancelable) {
                causeTitle.makeVisible()
                causeChooser.makeVisible()
            } else {
                causeTitle.makeGone()
                causeChooser.makeGone()
            }
        }
    }

    override fun setDialogMessage(message: String?) {
        binding.secondaryButton.text = message
    }

    /**
     * A disabled button is drawn at half opacity as well as ignoring clicks.
     */
    override fun setDialogEnabled(enabled: Boolean) {
        with(binding.secondaryButton) {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    /**
     * Hides the password field; onViewCreated calls this when sgConfiguration is enabled and no
     * password is asked for.
     */
    override fun onDialogConfirmed() {
        binding.selfExclusionInputLayoutPassword.visibility = View.GONE
    }

    override fun showDialogData(data: SuccessDialogData) {
        SuccessSelfExclusionDialogFragment.newInstance(data).show(childFragmentManager, "ssed")
    }

    /**
     * Ends the loading state that onDialogRejected starts for the same field: Password hides the
     * spinner, and PeriodSelection stops the shimmer, fading the placeholder out while the content
     * fades in.
     */
    override fun onDialogAccepted(field: Action) {
        binding.apply {
            when (field) {
                Password -> spinnerProgress.makeGone()
                PeriodSelection -> {
                    fadeInAnimation.duration = resources.getInteger(R.integer.fade_duration).toLong()
                    fadeOutAnimation.duration = resources.getInteger(R.integer.fade_duration).toLong()
                    progress.stopShimmer()
                    progress.startAnimationThenSetVisibility(fadeOutAnimation, View.INVISIBLE)
                    content.startAnimationThenSetVisibility(fadeInAnimation, View.VISIBLE)
                }
            }
        }
    }

    /**
     * PeriodSelection makes the content invisible rather than gone, so it keeps its space while
     * the shimmer runs.
     */
    override fun onDialogRejected(field: Action) {
        binding.apply {
            when (field) {
                Password -> spinnerProgress.makeVisible()
                PeriodSelection -> {
                    progress.start()
                    content.makeInvisible()
                }
            }
        }
    }

    /**
     * Shows the generic error and closes the hosting activity.
     */
    override fun onDialogClosed() {
        customNotifications.showShortMessage(getString(R.string.scc_error_unknown))
        activity?.finish()
    }

    override fun showDialogState(card: SelfExclusionCard) {
        binding.apply {
            howItWorksView.setContent(card.portalCard.longDescription)

            // With exactly two periods the picker is hidden and index 1, the second entry, is
            // selected; with any other count, for example three, the picker lists every key,
            // starts on the first key and index 0 is selected.
            card.selfExclusion.periods.let {

                if (it.size == 2) {
                    periodsScroller.makeGone()
                    presenter.selectTimePeriod(1)
                } else {
                    periodsScroller.makeVisible()
                    val defaultSelectedKey = it.keys.first()
                    periodsScroller.setOptions(defaultSelectedKey, it)
                    presenter.selectTimePeriod(0)


                    // A picker change is applied only after 150 ms without another change, so
                    // scrolling quickly past several keys sends just the last one; the key becomes
                    // its position in the periods key order, e.g. the third key gives 2, and that
                    // index goes to selectTimePeriod on the main thread.
                    periodSubscription = periodsScroller.selectedKeyObservable
                        .debounce(150, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe ({ key ->
                            presenter.selectTimePeriod(card.selfExclusion.periods.keys.indexOf(key))
                        })

                }
            }

            // A card without causes gives an empty chooser instead of a null list.
            val causesList = card.selfExclusion.causes ?: emptyList()
            val causesAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, causesList)
            causesAdapter.setDropDownViewResource(R.layout.dropdown_item)
            causeChooser.setAdapter(causesAdapter)

            val translations = card.translations

            // Labels come from the loaded card's translations, looked up by key code.
            accountClosureTitle.text = translations.byKeyCode("account_closure.title")
            submitButton.text = translations.byKeyCode("account_closure.close_account")

            titleText.text = translations.byKeyCode("account_closure.contact_us")

            selfExcludeTitle.text = translations.byKeyCode("irreversible_self_exclusion.title")
            causeTitle.text = translations.byKeyCode("causes.why_do_you_want_to_exclude")
            selfExclusionInputLayoutPassword.hint = translations.byKeyCode("enter_password_to_confirm")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated and onResume use the presenter and
        // bus.
        ComponentRegistry.getComponent(SelfExclusionInjector::class.java).injectSelfExclusionFragment(this)
    }

    /**
     * Undoes onViewCreated: stops bus delivery to onEvent, detaches the presenter, and disposes
     * the period subscription if it is still live.
     */
    override fun onDestroyView() {
        bus.unregister(this)
        presenter.detach()
        periodSubscription?.takeUnless { it.isDisposed }?.dispose()
        periodSubscription = null
        super.onDestroyView()

    }

    override fun onPause() {
        // Cancels the three presenter calls while the fragment is paused; onResume fetches the
        // card again if the presenter has no data.
        presenter.getCardSelfExclusion.cancel()
        presenter.postSelfExclusion.cancel()
        presenter.validatePassword.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Data already held by the presenter is replayed without a new request. Otherwise the
        // PeriodSelection loading state is shown and the card is fetched, but only while the
        // presenter has a view, which onViewCreated sets. A null error becomes a plain Exception
        // before it reaches LoadDataErrorHandler.
        presenter.selfExclusionData?.let { data -> presenter.onDataLoaded(data) } ?: run {

            presenter.view?.apply {
                onDialogRejected(PeriodSelection)

                presenter.getCardSelfExclusion.execute (
                    ResultCallback(
                        { data: SelfExclusionCard -> presenter.onDataLoaded(data) },
                        { e: Exception? -> LoadDataErrorHandler(presenter)(e ?: Exception()) }
                    )
                    , null)
            }

        }

        (parentFragmentManager.findFragmentByTag("CONFIRM_SELF_EXCLUSION_DIALOG") as? DefaultNotificationDialog)?.setListener(confirmListener)
    }

    /**
     * Does nothing when no time period is selected. Otherwise it shows the Password spinner and
     * reads the period id and the possibly null cause id before any async call, so the values
     * applied are the ones from confirm time.
     */
    @Subscribe
    fun onEvent(v: ProceedSelfExclusionEvent) {

        presenter.selectedTimePeriod?.let { selectedTime ->
            presenter.view?.onDialogRejected(Password)

            with(presenter){
                val timePeriodId = selectedTime.id
                val causeId = selectedCause?.id

                // With the skip-password flag (enabled) the password check is skipped and the period is
                // applied at once.
                if (sgConfiguration.enabled) {
                    applyTimePeriod(timePeriodId, causeId)
                } else {
                    // applyTimePeriod runs only after the password check succeeds; a failure goes
                    // to ClearPeriodErrorHandler, with a null error replaced by a plain Exception.
                    validatePassword.execute(
                        ResultCallback(
                            { _: Any? -> applyTimePeriod(timePeriodId, causeId) },
                            { e: Exception? -> ClearPeriodErrorHandler(presenter)(e ?: Exception()) }
                        )
                        ,selectedPeriodDescription ?: "")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.apply {
            // The presenter must hold this view before the bus is registered and before onResume
            // loads data, since both paths reach the screen through presenter.view.
            this.view = this@SelfExclusionFragment

            // With the skip-password flag (enabled) no password is asked for, so the password field is
            // hidden.
            if(sgConfiguration.enabled){
                onDialogConfirmed()
            }

            this@SelfExclusionFragment.bus.register(this@SelfExclusionFragment)

            with(binding) {
                selfExclusionPassword.transformationMethod = DotsPasswordTransformationMethod()

                // Each password edit is passed to the presenter's onInputChanged.
                selfExclusionPassword.addOnTextChanged {
                    onInputChanged(it)
                }

                // The half margin, converted to whole pixels, is passed as both spacing values
                // between picker items.
                periodsScroller.itemDecoration = resources.getDimension(R.dimen.margin_half).toInt().let { i -> ItemSpacingDecoration(i, i) }

                secondaryButton.setOnClickListener { close(selfExclusionPassword) }
                causeChooser.setOnItemSelectedListener(SelfExclusionCauseSelectedListener(this@SelfExclusionFragment))

                // Without account closure the card, its title and the self-exclusion title are
                // hidden; the submit button opens the account-closure flow through the navigator
                // with the current title text.
                accountClosureCard.isVisible = hasAccountClosure
                accountClosureTitle.isVisible = hasAccountClosure
                submitButton.setOnClickListener { navigator.processCta(SaferGamblingCta.ObreVoCard(SaferGamblingCard.AccountClosure, accountClosureTitle.text.toString(), true)) }
                selfExcludeTitle.isVisible = hasAccountClosure
            }

        }
    }

}
