/*
 * Shows a cashier help guide as pages of help steps in a ViewPager2, kept in step with a stepper
 * view, plus an options dialog for picking a solution. onCreate injects dependencies and passes
 * the parcelled Args to the view model. onViewCreated wires the listeners and observes the view
 * model's visibility, steps, data-input and error streams. Data-input events open the options
 * dialog, whose result under the request key comes back through selectSolution. New steps rebuild
 * the pager and stepper, and a hidden guide pops the activity back stack.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import app.ui.recyclerview.GuideStepsAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.auth.ui.views.custom.stepper.StepModel
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierGuideBinding
import com.evdavio.feature.cashier.ui.viewmodel.CashierGuideViewModel
import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog
import app.di15.ComponentRegistry
import app.customerchat.CustomerChat
import app.cashier.di.CashierComponent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.cashier.model.CashierSolution
import app.cashier.model.HelpStep
import viewmodel.ViewModelFactory

class CashierGuideFragment : BindingFragment<FragmentCashierGuideBinding>(FragmentCashierGuideBinding::inflate) {

    @Inject
    lateinit var customerChat: CustomerChat

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: CashierGuideViewModel by viewModels { viewModelFactory }

    /**
     * Holds the dialog shown most recently; every new show dismisses the previous one first, so
     * only one stays referenced.
     */
    @JvmField var optionsDialog: CashierGuideOptionsDialog? = null

    /**
     * Carries pager swipes to the stepper; the reverse path, stepper taps to pager, is set in
     * setHelpSteps.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.stepperView.setCurrentStepIndex(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read below, because the viewModels factory lambda
        // reads the lateinit viewModelFactory lazily.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)

        val arguments = requireArguments()
        // API 33 and above use the typed getParcelable; older releases fall back to the deprecated
        // generic form.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_KEY, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Args>(ARG_KEY)
        }
        // Missing arguments are still passed on, as nulls
        viewModel.onDataInput(args?.solutions, args?.selectedSolutionId)
    }

    override fun onDestroyView() {
        // The callback and adapter reference this fragment and its binding, so both are released
        // here before super tears the view down.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the listener is removed with the view; dialogs report to
        // childFragmentManager, where they are shown.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_SOLUTION_SELECT,
            viewLifecycleOwner,
            { key, result -> handleSolutionSelectResult(key, result) },
        )

        binding.titleView.setOnClickListener {
            optionsDialog?.dismiss()

            // Opened from the title without solutions, unlike the dialog built from a data-input
            // event.
            optionsDialog = CashierGuideOptionsDialog().apply {
                show(childFragmentManager, CashierGuideOptionsDialog::class.java.simpleName)
            }
        }
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        with(viewModel) {
            observe(helpGuideVisible(), ::onHelpGuideVisibilityChanged)
            observe(helpSteps, ::setHelpSteps)
            observe(getDataInputEvents(), ::onDataInputEvent)
            observe(getErrorEvents(), ::onErrorEvent)
        }
    }

    private fun onHelpGuideVisibilityChanged(isVisible: Boolean) {
        if (!isVisible)
            requireActivity().supportFragmentManager.popBackStack()
    }

    private fun setHelpSteps(solutions: List<HelpStep>) {
        binding.pager.adapter = GuideStepsAdapter(this, solutions)
        // Every new step list restarts at the first page without animation.
        binding.pager.setCurrentItem(0)

        // Labels count from one, so three steps give "1", "2", "3".
        binding.stepperView.stepModels =
            solutions.indices.map { StepModel((it + 1).toString()) }
        binding.stepperView.onStepSelected = {
            binding.pager.setCurrentItem(it, true)
            true
        }
    }

    private fun onDataInputEvent(event: Pair<List<CashierSolution>, Long?>) {
        optionsDialog?.dismiss()

        // A null selected id is passed to the dialog as -1L.
        optionsDialog = CashierGuideOptionsDialog.newInstance(event.first, event.second ?: -1L).apply {
            show(childFragmentManager, CashierGuideOptionsDialog::class.java.simpleName)
        }
    }

    private fun onErrorEvent(event: UiEvent.ErrorEvent) {
        customerChat.notifySupportChatAboutError(event.errorMessage)
    }

    private fun handleSolutionSelectResult(
        key: String,
        result: Bundle,
    ) {
        // Ignores results delivered under any other key.
        if (key != REQUEST_KEY_SOLUTION_SELECT)
            return

        // A result without a solution id is ignored.
        if (result.containsKey("arg_selected_solution_id")) {
            viewModel.selectSolution(result.getLong("arg_selected_solution_id"))
        }
    }

    @Parcelize
    data class Args(
        val solutions: List<CashierSolution>,
        val selectedSolutionId: Long?
    ) : Parcelable

    companion object {
        private const val ARG_KEY = "args"

        private const val REQUEST_KEY_SOLUTION_SELECT = "req_key_solution_select"

        /**
         * onCreate calls requireArguments, so the fragment must be created here, with Args stored
         * under ARG_KEY.
         */
        fun newInstance(
            solutions: List<CashierSolution>,
            selectedSolutionId: Long?
        ): CashierGuideFragment =
            CashierGuideFragment().apply {
                arguments = bundleOf(
                    ARG_KEY to Args(solutions, selectedSolutionId)
                )
            }
    }
}
