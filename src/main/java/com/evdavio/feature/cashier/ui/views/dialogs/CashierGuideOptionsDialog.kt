/*
 * A dialog fragment lists cashier solutions and reports the tapped one to its parent fragment
 * manager. newInstance packs the list and the selected id into a parcelable Args in the arguments.
 * onCreate injects the factory, reads Args back and hands both values to the view model.
 * onViewCreated feeds the view model's solutions into the adapter and dismisses on an
 * invalid-solution event or a tap on the image view.
 */
package com.evdavio.feature.cashier.ui.views.dialogs

import app.cashier.guide.CashierGuideOptionsAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import app.cashier.model.CashierSolution
import com.evdavio.feature.cashier.ui.R
import com.evdavio.feature.cashier.ui.databinding.DialogCashierGuideOptionsBinding
import com.evdavio.feature.cashier.ui.viewmodel.CashierGuideOptionsViewModel
import app.di15.ComponentRegistry
import app.ui.recyclerview.DividerDecoration
import app.cashier.di.CashierComponent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import viewmodel.ViewModelFactory

class CashierGuideOptionsDialog : BindingDialogFragment<DialogCashierGuideOptionsBinding>(
    DialogCashierGuideOptionsBinding::inflate
) {

    /**
     * Set by the inject call in onCreate, which must run before viewModel is first read, because
     * the viewModels delegate builds the view model from this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CashierGuideOptionsViewModel by viewModels { viewModelFactory }

    private val solutionsAdapter = CashierGuideOptionsAdapter(::onSolutionSelected)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the onDataReceived call below, or reading viewModel would
        // touch an uninitialized lateinit factory.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)

        val args = requireArguments().let {
            // API 33 and later use the typed getParcelable, and older versions use the deprecated
            // untyped one. If no Args is stored under the key, args is null and both values reach
            // the view model as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_ARGS, Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Args>(KEY_ARGS)
            }
        }
        viewModel.onDataReceived(args?.solutions, args?.selectedId)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives each view, so it is detached before the
        // view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This forces dialog's layout to be full screen width
        requireDialog().window?.setLayout(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.adapter = solutionsAdapter
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_line_separator)?.let {
            binding.recyclerView.addItemDecoration(DividerDecoration(it))
        }

        observe(viewModel.solutions) {
            solutionsAdapter.submitList(it)
        }

        observe(viewModel.invalidSolutionEvent) {
            dismiss()
        }
    }

    /** Told which solution was tapped in the options list. */
    fun interface SolutionSelectedHandler {
        operator fun invoke(solution: CashierSolution)
    }

    private fun onSolutionSelected(solution: CashierSolution) {
        val result = bundleOf(
            "arg_selected_solution_id" to solution.id
        )
        // A listener must register for this exact request key and read the id from
        // "arg_selected_solution_id".
        parentFragmentManager.setFragmentResult("req_key_solution_select", result)
        dismiss()
    }

    @Parcelize
    data class Args(
        val solutions: List<CashierSolution>,
        val selectedId: Long
    ) : Parcelable

    companion object {

        private const val KEY_ARGS = "args"

        /**
         * The Args stored here are what onCreate reads back through KEY_ARGS.
         */
        fun newInstance(
            models: List<CashierSolution>,
            selectedId: Long,
        ): CashierGuideOptionsDialog {
            return CashierGuideOptionsDialog().apply {
                arguments = bundleOf(KEY_ARGS to Args(models, selectedId))
            }
        }
    }
}
