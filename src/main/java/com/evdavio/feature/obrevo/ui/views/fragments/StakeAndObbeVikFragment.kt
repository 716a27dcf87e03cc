/*
 * Drives the stake and loss limit screens. Each subclass fixes a SaferGamblingCard and an
 * EvveTecType and injects its service into the ViewModel. On view creation the base fragment adds
 * the contact child fragment once and sets the Compose header. It then gets the activity-scoped
 * StakeAndObbeVikViewModel and calls bindService before wiring the ViewModel and its editor to the
 * views, and input back to the editor. ConfirmationFragment2 fetches the same ViewModel class from
 * the activity, so within one activity it shares that instance and shows the same editor state as
 * the page.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import app.casino.adapter.CallbackDispatcher
import app.casino.adapter.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import app.binding4.ContactUsActionBinder
import app.binding4.ContactUsFragmentBase
import app.binding4.ContactUsTextBinder
import app.binding4.MultiBindingFunction
import app.binding4.TextViewBinder
import app.binding4.ViewBindingFunction
import app.binding2.ButtonsBinding
import app.binding2.PageBinding
import app.callbacks3.BindingFunction1
import app.callbacks5.ActionCallback
import app.callbacks5.ActionFunction
import app.callbacks5.ViewActionDispatcher
import app.clicks.ClickHandler
import app.clicks.LambdaDispatcher
import app.clicks.MultiCaseFunction
import app.clicks.MultiCaseHandler
import app.clicks.ScreenEventHandler
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import app.composables.HistoryForType as LimitsHeader
import app.currency2.SetTextFunction
import app.obrevo.di.ObreVoFragmentInjector
import app.obrevo.di.StakeObbeVikInjector2
import app.obrevo.di.ViewModelInjector
import eventlevel.FragmentAction
import app.vallavex.LeakWatchedSupportFragment
import app.velderio.listeners.ClickDispatcher as SaveClickListener
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.bindRadioGroupCheck
import app.livedata.extensions.bindViewState
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.setOnCheckedItemListener
import app.content.model.EvveTecType
import app.jalvedor.placedbets.PlacedBetsFunctionAdapter
import app.di15.ComponentRegistry
import app.callbacks2.SwitchedFunction1
import views.ViewLookup

/**
 * obreVoCard is read back by ContactUsFragment2. The inflater is cast to a typed function because
 * BindingInflater.invoke is declared to return Any?.
 */
abstract class StakeAndObbeVikFragment(
    val obreVoCard: SaferGamblingCard
) : BindingFragment<PageBinding>(BindingInflater.instance as (LayoutInflater, ViewGroup?, Boolean) -> PageBinding) {

    /**
     * Has its own nullable binding; it is filled in onCreateView and cleared in onDestroyView.
     */
    class ConfirmationFragment2 : LeakWatchedSupportFragment() {

        private var _binding: ButtonsBinding? = null

        /**
         * Throws IllegalArgumentException when read before onCreateView has set the binding or
         * after onDestroyView has cleared it.
         */
        val binding2: ButtonsBinding
            get() = _binding ?: throw IllegalArgumentException("Required value was null.")

        /**
         * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
         */
        internal lateinit var viewModel: StakeAndObbeVikViewModel

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Inflated with a null parent, so the container's layout params are not applied; the
            // window size is set later in onViewCreated.
            val view = inflater.inflate(2131624339, null, false)
            // Holds the id of the first view that could not be found
            var missingId = 2131430381
            // Each nested level updates missingId before its lookup, so a failed lookup falls
            // through to the throw with that id. For example, if the image view and the first
            // button are found but the next text view is not, missingId is 2131430383.
            if (ViewLookup.findChild(2131430381, view) as AppCompatImageView? != null) {
                missingId = 2131430382
                val button = ViewLookup.findChild(2131430382, view) as AppCompatButton?
                if (button != null) {
                    missingId = 2131430383
                    val textView = ViewLookup.findChild(2131430383, view) as AppCompatTextView?
                    if (textView != null) {
                        missingId = 2131430384
                        val otherTextView = ViewLookup.findChild(2131430384, view) as AppCompatTextView?
                        if (otherTextView != null) {
                            missingId = 2131430385
                            val otherButton = ViewLookup.findChild(2131430385, view) as AppCompatButton?
                            if (otherButton != null) {
                                // The root must be a LinearLayout; the binding is stored only once
                                // all five lookups have succeeded.
                                this._binding = ButtonsBinding(view as LinearLayout, button, otherButton, textView, otherTextView)
                                // Returns the same inflated view, read through the binding.
                                return binding2.root
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Cleared after super so that binding2 throws, instead of returning stale views, once
            // the view is gone while the fragment lives on.
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val activity = requireActivity()
            // Keyed to the activity, so this is the same ViewModel instance the hosting page
            // fragment uses within that activity.
            viewModel = ViewModelProvider(activity).get(StakeAndObbeVikViewModel::class.java)
            // The safe calls make this a no-op when there is no dialog or window; otherwise the
            // width matches the parent and the height wraps the content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            observeViewLifecycle(viewModel.stakeLimitText, binding2.subtitleText::setText)
            observeViewLifecycle(viewModel.lossLimitText, binding2.secondButton::setText)
            observeViewLifecycle(viewModel.periodText, binding2.firstButton::setText)
            val editor = viewModel.editor
            observeViewVisibility(editor.stakeValid, binding2.titleText, true)
            observeViewLifecycle(editor.footerNote, binding2.titleText::setText)
            binding2.secondButton.setOnClickListener(ClickHandler(this, 4))
            binding2.firstButton.setOnClickListener(ClickDispatcher(this, 6))
        }
    }

    /**
     * Added as a child of the page in onViewCreated, so requireParentFragment reaches the page.
     * Hosted anywhere else, the parent lookup or the cast would throw.
     */
    class ContactUsFragment2 : ContactUsFragmentBase() {
        /**
         * Returns the hosting page's card, so the contact section matches the page that hosts it,
         * also when the fragment manager recreates it.
         */
        override val saferGamblingCard: SaferGamblingCard get() = (requireParentFragment() as StakeAndObbeVikFragment).obreVoCard

        override fun prepareViews() {
            // Injects this fragment through the component held by ComponentRegistry.
            ComponentRegistry.getComponent(ObreVoFragmentInjector::class.java).injectStakeAndObbeVik(this)
        }
    }

    /**
     * Passes its card in the super call, so it keeps the no-argument constructor the fragment
     * manager needs to recreate it.
     */
    class ObbeVikFragment2 : StakeAndObbeVikFragment(SaferGamblingCard.ObbeVik) {

        override val limitType: EvveTecType
            get() = EvveTecType.LOSS

        override fun bindService() {
            // Runs from the base onViewCreated after viewModel has been assigned, so the lateinit
            // is already set.
            ComponentRegistry.getComponent(StakeObbeVikInjector2::class.java).inject(viewModel)
        }
    }

    /**
     * Same shape as the loss variant, but with the StakeLimits card and the STAKE limit type.
     */
    class StakeLimitsFragment : StakeAndObbeVikFragment(SaferGamblingCard.StakeLimits) {

        override val limitType: EvveTecType
            get() = EvveTecType.STAKE

        override fun bindService() {
            // Uses a different injector component from ObbeVikFragment2, injecting the same shared
            // ViewModel.
            ComponentRegistry.getComponent(ViewModelInjector::class.java).injectViewModel(viewModel)
        }
    }

    companion object {
        /**
         * Factories take no arguments; each variant carries its card and limit type itself.
         */
        fun newObbeVikInstance() = ObbeVikFragment2()
        fun newStakeLimitsInstance() = StakeLimitsFragment()
    }

    /**
     * Assigned at the start of onViewCreated; subclasses may read it only in bindService or later.
     */
    internal lateinit var viewModel: StakeAndObbeVikViewModel

    /**
     * Passed to the Compose header, so it determines which limit type that header is given.
     */
    abstract val limitType: EvveTecType

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val childFragmentManager = childFragmentManager
        // The tag check stops a second contact fragment being added when the child fragment
        // manager restores its children after recreation.
        if (childFragmentManager.findFragmentByTag("CONTACT_US") == null) {
            // The container id is the one BindingInflater resolves to contactUs, so that
            // FrameLayout must exist before this transaction commits.
            childFragmentManager.beginTransaction()
                .add(2131428207, ContactUsFragment2(), "CONTACT_US")
                .commit()
        }

        binding.composeView.setContent {
            // remember keyed on this fragment keeps one FragmentAction across recompositions
            // instead of creating a new one each time.
            LimitsHeader(limitType, remember(this) { FragmentAction(this, 3) })
        }

        val requireActivity = requireActivity()
        viewModel = ViewModelProvider(requireActivity).get(StakeAndObbeVikViewModel::class.java)
        // Must follow the ViewModel assignment, because the subclasses inject into viewModel; it
        // also runs before any observer below is attached.
        bindService()
        val limitsViewModel = viewModel
        observeViewVisibility(limitsViewModel.progressVisible, binding.contactUs, true)
        observeViewVisibility(limitsViewModel.contentVisible, binding.snlLimitsContent, true)
        observeViewVisibility(limitsViewModel.saveEnabled, binding.shimmerLayout.root, true)
        // Dialog and close events go to handler objects built with this fragment and a selector
        // number.
        observeViewLifecycle(limitsViewModel.dialogEvent, ScreenEventHandler(this, 6)::invoke)
        observeViewLifecycle(limitsViewModel.closeEvent, ActionCallback(this, 5)::invoke)
        observeViewLifecycle(limitsViewModel.subtitleText, binding.descTv::setContent)
        // The editor's values feed the input section, and user input is pushed back into it
        // further down.
        val editor = viewModel.editor
        observeViewVisibility(editor.stakeEnabled, binding.snlLimitsCategories, true)
        observeViewVisibility(editor.lossEnabled, binding.stakeAndLossLimitInput.snlLimitsPeriods, true)
        observeViewVisibility(editor.stakeVisible, binding.snlLimitsProgress, true)
        observeViewVisibility(editor.limitVisible, binding.stakeAndLossLimitInput.snlLimitsEditorHintSmall, false)
        observeViewVisibility(editor.isSaving, binding.stakeAndLossLimitInput.snlLimitsEditorSetTo, false)
        bindViewState(editor.canSubmit, binding.stakeAndLossLimitInput.snlLimitsSaveButton, true)
        // bindRadioGroupCheck links a RadioGroup to an editor value; periods and categories each
        // get their own value.
        bindRadioGroupCheck(editor.bothValid, binding.stakeAndLossLimitInput.snlLimitsPeriods)
        bindRadioGroupCheck(editor.lossValid, binding.snlLimitsCategories)
        bindViewState(editor.lossVisible, binding.stakeAndLossLimitInput.defaultInput.snlLimitsAmount, true)
        observeViewLifecycle(editor.lossVisible, ViewActionDispatcher(this, 3)::invoke)
        observeViewLifecycle(editor.stakeOptions, LambdaDispatcher(this, 6)::invoke)
        observeViewLifecycle(editor.selectedStake, MultiCaseFunction(this, 5)::invoke)
        observeViewLifecycle(editor.lossOptions, CallbackDispatcher(this, 3)::invoke)
        observeViewLifecycle(editor.selectedLoss, MultiCaseHandler(this, 6)::invoke)
        observeViewLifecycle(editor.stakeLabel, binding.stakeAndLossLimitInput.defaultInput.snlLimitsAmount::setText)
        // stakeIndex is passed to setBackgroundResource, so its values must be drawable resource
        // ids, and 0 clears the background.
        observeViewLifecycle(editor.stakeIndex, binding.stakeAndLossLimitInput.defaultInput.clInnerTextField::setBackgroundResource)
        observeViewLifecycle(editor.lossLabel, ActionFunction(this, 8)::invoke)
        observeViewLifecycle(editor.stakeHint, BindingFunction1(binding.stakeAndLossLimitInput.snlLimitsSaveButton, 1)::invoke)
        observeViewLifecycle(editor.lossHint, PlacedBetsFunctionAdapter(binding.stakeAndLossLimitInput.tvTooltip, 1)::invoke)
        observeViewLifecycle(editor.stakeError, TextViewBinder(binding.stakeAndLossLimitInput.tvError, 0))
        observeViewLifecycle(editor.lossError, binding.stakeAndLossLimitInput.defaultInput.tvInput::setText)
        observeViewLifecycle(editor.lossTitle, SetTextFunction(binding.stakeAndLossLimitInput.snlLimitsEditorHintSmall))
        observeViewLifecycle(editor.currencyText, ContactUsActionBinder(binding.stakeAndLossLimitInput.snlLimitsEditorSetTo, 0)::invoke)
        observeViewLifecycle(editor.limitSummary, ContactUsTextBinder(binding.stakeAndLossLimitInput.tvCurrency, 0)::invoke)
        // User selections flow back into the editor: category changes go to stakeErrors and period
        // changes to lossErrors, through the function objects.
        binding.snlLimitsCategories.setOnCheckedItemListener(ViewBindingFunction(viewModel.editor.stakeErrors, 0)::invoke, false)
        binding.stakeAndLossLimitInput.snlLimitsPeriods.setOnCheckedItemListener(MultiBindingFunction(viewModel.editor.lossErrors, 0)::invoke, false)
        // Every text change in the amount field is passed to a function object built with this
        // fragment.
        binding.stakeAndLossLimitInput.defaultInput.snlLimitsAmount.addOnTextChanged(SwitchedFunction1(this, 8)::invoke)
        binding.stakeAndLossLimitInput.snlLimitsSaveButton.setOnClickListener(SaveClickListener(this, 5))
        // Sends false once all observers and listeners above are attached; because this runs in
        // each onViewCreated, a recreated view sends it again.
        viewModel.validationSubject.onNext(false)
    }

    /**
     * Called once per onViewCreated, so each view recreation injects the shared activity-scoped
     * ViewModel again.
     */
    abstract fun bindService()
}
