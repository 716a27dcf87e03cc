/*
 * Shows the time-out settings screen and its two dialogs, all driven by one TimeoutViewModel. Each
 * fragment asks ViewModelProvider with requireActivity() as owner, so the screen,
 * ConfirmationDialogFragment and SuccessDialogFragment share one activity-scoped instance and its
 * state. onViewCreated injects dependencies, then binds view-model values to views for visibility,
 * view state and text, and attaches listeners built from the fragment to the option scroller and
 * password field. The request button opens the confirmation dialog, whose confirm button calls
 * showSuccessDialog on the shared view model.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.widget.addTextChangedListener
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.R
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutBinding
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutConfirmationBinding
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutSuccessBinding
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import app.binding4.ContactUsFragmentBase
import app.binding4.OptionSelectListener
import app.binding4.PasswordTextWatcher
import androidx.lifecycle.ViewModelProvider
import com.evdavio.feature.obrevo.ui.viewmodels.showSuccessDialog
import com.evdavio.feature.obrevo.ui.viewmodels.vmCloseCard
import app.fonts2.ItemSpacingDecoration
import app.obrevo.di.ObreVoFragmentInjector
import app.obrevo.di.TimeOutInjector
import app.livedata.extensions.bindViewState
import app.livedata.extensions.lazyNone
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.di15.ComponentRegistry
import java.lang.ref.WeakReference
import javax.inject.Inject
import toast.ToastSnackbarNotifier
import viewmodel.ViewModelFactory

class TimeOutFragment : BindingFragment<FragmentTimeoutBinding>(TimeOutBindingInflater.INFLATER) {

    companion object {
        /**
         * Looks up the TimeOutInjector from ComponentRegistry; the screen and both dialogs inject
         * through it.
         */
        fun timeoutComponent(): TimeOutInjector = ComponentRegistry.get(TimeOutInjector::class.java)

        fun newInstance(): TimeOutFragment = TimeOutFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * requireActivity() throws if the fragment is detached, and the block reads viewModelFactory,
     * so the first access must come after injection.
     */
    internal val viewModel: TimeoutViewModel by lazyNone { ViewModelProvider(requireActivity(), viewModelFactory)[TimeoutViewModel::class.java] }
    lateinit var customNotification: ToastSnackbarNotifier

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps the context in a WeakReference so the notifier does not hold it strongly.
        customNotification = ToastSnackbarNotifier(WeakReference(context))
        // Runs after super.onViewCreated and before the viewModel.run block below, which is the
        // first access to viewModel.
        timeoutComponent().injectTimeOutFragment(this)

        // The same pixel spacing is passed for both arguments of the item decoration.
        val spacing = resources.getDimensionPixelSize(R.dimen.hz_scroller_spacing)
        binding.options.itemDecoration = ItemSpacingDecoration(spacing, spacing)

        viewModel.run {
            observeViewVisibility(loading, binding.shimmerView, false)
            observeViewVisibility(saving, binding.progress, true)
            observeViewVisibility(hasOptions, binding.content, true)
            observeViewVisibility(isUpdating, binding.form, false)
            observeViewVisibility(hasSelection, binding.timeoutInfo, false)
            observeViewVisibility(hasSelection, binding.timeoutInfoLabel, false)
            observeViewVisibility(isVisible, binding.contactUs, true)
            observeViewVisibility(isConfigLocked, binding.inputLayoutPassword, true)
            bindViewState(isEditable, binding.requestButton, false)
            // inputLayoutPassword has several sources: visibility from isConfigLocked, view state
            // from isTimeoutSet, the hint from summaryText and the error from detailText and
            // errorEvent.
            bindViewState(isTimeoutSet, binding.inputLayoutPassword, true)
            bindViewState(isTimeoutOn, binding.options, true)
            // Any closeEvent value pops the parent fragment manager's back stack; the value itself
            // is ignored.
            observeViewLifecycle(closeEvent) { _ -> parentFragmentManager.popBackStack() }
            observeViewLifecycle(timeoutTitleRes, binding.footerText::setText)
            observeViewLifecycle(selectedOptionLabel, binding.timeoutInfo::setText)
            observeViewLifecycle(summaryText, binding.inputLayoutPassword::setHint)
            observeViewLifecycle(infoText, binding.requestButton::setText)
            // Each label is used as both key and value of the options map, so duplicate labels
            // collapse into one entry.
            observeViewLifecycle(optionLabels) { labels -> binding.options.setOptions("", labels.associateWith { it }) }
            observeViewLifecycle(periodLabel, binding.titleText::setText)
            observeViewLifecycle(periodValue, binding.timeoutInfoContent.period::setText)
            observeViewLifecycle(stakeLimitText, binding.timeoutInfoContent.maxStake::setText)
            observeViewLifecycle(lossLimitText, binding.timeoutInfoContent.maxReturn::setText)
            observeViewLifecycle(limitsText, binding.timeoutInfoContent.periodicLimit::setText)
            observeViewLifecycle(resetText, binding.timeoutInfoContent.resetAt::setText)
            observeViewLifecycle(startText, binding.timeoutInfoContent.startAt::setText)
            observeViewLifecycle(endText, binding.timeoutInfoContent.endAt::setText)
            observeViewLifecycle(featureAvailable4Text) { binding.timeoutInfoContent.duration.text = it }
            observeViewLifecycle(message, binding.howItWorksView::setContent)
            // Each errorEvent copies the current detailText value onto the field error, separately
            // from detailText's own observer on the next line.
            observeViewLifecycle(errorEvent) { _ -> binding.inputLayoutPassword.error = detailText.value }
            observeViewLifecycle(detailText, binding.inputLayoutPassword::setError)
            // Errors given as resources are shown as long toasts through the notifier created
            // above.
            observeViewLifecycle(errorMessageRes, customNotification::showLongToast)
        }

        // This listener and the password text watcher both receive the fragment itself rather than
        // the view model.
        binding.options.onSelectionChangeListener = OptionSelectListener(this)

        binding.password.addTextChangedListener(PasswordTextWatcher(this))

        binding.requestButton.setOnClickListener {
            // Shown on childFragmentManager with the class's simple name as tag, so this fragment
            // owns the dialog.
            ConfirmationDialogFragment().show(childFragmentManager, ConfirmationDialogFragment::class.java.simpleName)
        }
    }

    class ContactUs : ContactUsFragmentBase() {
        /**
         * Supplies SaferGamblingCard.TimeOut to the base class; prepareViews injects through
         * ObreVoFragmentInjector rather than TimeOutInjector.
         */
        override val saferGamblingCard: SaferGamblingCard = SaferGamblingCard.TimeOut
        override fun prepareViews() {
            ComponentRegistry.get(ObreVoFragmentInjector::class.java).injectTimeOutContactUs(
                this
            )
        }
    }

    class SuccessDialogFragment : BindingDialogFragment<FragmentTimeoutSuccessBinding>(
        SuccessDialogBindingInflater.INFLATER
    ) {
        @Inject
        lateinit var viewModelFactory: ViewModelFactory
        private val viewModel by lazyNone { ViewModelProvider(requireActivity(), viewModelFactory)[TimeoutViewModel::class.java] }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Sets the dialog window to full width and content height; if dialog or its window is
            // null the safe calls skip it.
            dialog?.window?.setLayout(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            // Injects before the viewModel.run block, which is the first access to the view model.
            timeoutComponent().injectTimeOutCallback(this)

            viewModel.run {
                observeViewLifecycle(timeoutDescription, binding.messageText::setText)
            }

            binding.actionButton.setOnClickListener {
                // Calls vmCloseCard on the activity-scoped view model shared with the main screen,
                // then dismisses.
                viewModel.vmCloseCard()
                dismiss()
            }
        }
    }

    class ConfirmationDialogFragment : BindingDialogFragment<FragmentTimeoutConfirmationBinding>(
        ConfirmationDialogBindingInflater.INFLATER
    ) {
        @Inject
        lateinit var viewModelFactory: ViewModelFactory
        private val viewModel by lazyNone { ViewModelProvider(requireActivity(), viewModelFactory)[TimeoutViewModel::class.java] }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            dialog?.window?.setLayout(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            // Injected before either click listener can run and before the viewModel.run block
            // below reads viewModel.
            timeoutComponent().injectTimeOutArgs(this)

            // negativeButton is the view with id cancel_button. It only dismisses.
            binding.negativeButton.setOnClickListener {
                dismiss()
            }

            // positiveButton is the view with id confirm_button. It sets the chosen time-out and
            // dismisses.
            binding.positiveButton.setOnClickListener {
                viewModel.showSuccessDialog()
                dismiss()
            }

            // The title, message and both button labels all come from the shared view model.
            viewModel.run {
                observeViewLifecycle(titleText, binding.titleText::setText)
                observeViewLifecycle(subtitleText, binding.messageText::setText)
                observeViewLifecycle(footerText, binding.positiveButton::setText)
                observeViewLifecycle(noteText, binding.negativeButton::setText)
            }
        }
    }
}
