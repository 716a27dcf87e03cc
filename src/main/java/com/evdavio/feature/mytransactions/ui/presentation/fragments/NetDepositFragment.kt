/*
 * Shows the net deposit part of the transactions screen by binding fields of the activity-scoped
 * view model's netDepositState to views. The hasDeposits flag drives the placeholder, while
 * isFiltered drives the summary, header and update note together. Text streams fill the summary
 * and header items, and selectedDeposit marks the summary's first text as selected. The two
 * summary texts push click events into refreshRequests and clickActions. One refresh request is
 * sent at the end of setup.
 */
package com.evdavio.feature.mytransactions.ui.presentation.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.chart.model.MyTransactionsViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.transactions.di.TransactionsComponent
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.mytransactions.ui.databinding.FragmentNetDepositBinding

internal class NetDepositFragment : BindingFragment<FragmentNetDepositBinding>(FragmentNetDepositBinding::inflate) {

    companion object

    private lateinit var viewModel: MyTransactionsViewModel

    /**
     * Setup waits for this callback because the view model is scoped to the activity, and the
     * binding's views must already exist for the observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[MyTransactionsViewModel::class.java]
        ComponentRegistry.getComponent(TransactionsComponent::class.java).inject(viewModel)

        with(viewModel.netDepositState) {
            observeViewVisibility(hasDeposits, binding.placeholder.root, true)

            // All three views share one flag, so they always appear or hide together.
            observeViewVisibility(isFiltered, binding.summary.root, true)
            observeViewVisibility(isFiltered, binding.header.root, true)
            observeViewVisibility(isFiltered, binding.netDepositUpdate, true)

            // The selection observer below reaches this same view through binding instead of this
            // local.
            val firstText = binding.summary.firstText
            observeViewLifecycle(startDate) { firstText.text = it }
            // Selected when any deposit is chosen, and cleared when the value is null.
            observeViewLifecycle(selectedDeposit) { binding.summary.firstText.isSelected = it != null }

            val labelText = binding.header.labelText
            observeViewLifecycle(depositMethod) { labelText.text = it }

            observeViewLifecycle(depositStatus) { binding.header.startItem.firstText.text = it }
            observeViewLifecycle(depositAmount) { binding.header.startItem.secondText.text = it }

            observeViewLifecycle(depositReference) { binding.header.endItem.firstText.text = it }
            observeViewLifecycle(depositDate) { binding.header.endItem.secondText.text = it }

            observeViewLifecycle(depositNote) { binding.netDepositUpdate.text = it }
        }

        // A tap here sends the same refresh request that setup sends at its end.
        binding.summary.secondText.setOnClickListener { viewModel.netDepositState.refreshRequests.onNext(Unit) }
        binding.summary.firstText.setOnClickListener { viewModel.netDepositState.clickActions.onNext(Unit) }

        // Sent only after every observer is registered.
        viewModel.netDepositState.refreshRequests.onNext(Unit)
    }
}
