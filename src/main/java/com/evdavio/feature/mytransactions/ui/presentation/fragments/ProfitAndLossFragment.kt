package com.evdavio.feature.mytransactions.ui.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.chart.model.MyTransactionsViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.setOnCheckedItemListener
import app.livedata.extensions.setStartDrawable
import app.transactions.di.TransactionsComponent
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.mytransactions.ui.R
import com.evdavio.feature.mytransactions.ui.databinding.FragmentProfitAndLossBinding
import com.evdavio.feature.mytransactions.ui.presentation.views.applyStyle

class ProfitAndLossFragment : BindingFragment<FragmentProfitAndLossBinding>(FragmentProfitAndLossBinding::inflate) {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyTransactionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares one view model with other fragments of
        // the same activity, and the instance outlives recreation of this fragment. The injection
        // below then runs again on that same instance each time onCreate is called.
        viewModel = ViewModelProvider(requireActivity()).get(MyTransactionsViewModel::class.java)
        (ComponentRegistry.getComponent(TransactionsComponent::class.java) as TransactionsComponent)
            .inject(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentBinding.apply {
            endItem.firstText.apply {
                // Qualified with the fragment because inside apply the receiver is the text view,
                // which has its own resources property.
                setCompoundDrawablePadding(this@ProfitAndLossFragment.resources.getDimensionPixelSize(R.dimen.d_0_5x));
                setStartDrawable(R.drawable.ic_transactions_increase);
            }
            startItem.firstText.apply {
                setCompoundDrawablePadding(this@ProfitAndLossFragment.resources.getDimensionPixelSize(R.dimen.d_0_5x));
                setStartDrawable(R.drawable.ic_transaction_decrease)
            }
            chartBinding.content.applyStyle()
        }
        viewModel.profitAndLossState.apply {
            observeViewVisibility(isLoadingState, binding.placeholder.root, true)
            // One isEmptyState value drives the summary, the content and the update label
            // together.
            observeViewVisibility(isEmptyState, binding.summary.root, true)
            observeViewVisibility(isEmptyState, binding.contentBinding.root, true)
            observeViewVisibility(isEmptyState, binding.profitAndLossUpdate, true)
            observeViewVisibility(isFilterGroupVisible, binding.contentBinding.filterBinding.root, true)
            observeViewLifecycle(startDate, binding.summary.firstText::setText)
            observeViewLifecycle(selectedEntry) { binding.summary.secondText.text = it }
            observeViewLifecycle(currency, binding.contentBinding.titleText::setText)
            observeViewLifecycle(periodLabel, binding.contentBinding.endItem.firstText::setText)
            observeViewLifecycle(totalProfit, binding.contentBinding.endItem.secondText::setText)
            observeViewLifecycle(totalLoss, binding.contentBinding.startItem.firstText::setText)
            observeViewLifecycle(netResult, binding.contentBinding.startItem.secondText::setText)
            observeViewLifecycle(stake, binding.contentBinding.headerBinding.firstText::setText)
            observeViewLifecycle(commission, binding.contentBinding.headerBinding.secondText::setText)
            observeViewLifecycle(bonus, binding.contentBinding.headerBinding.profitAndLossUnsettledLabel::setText)
            observeViewLifecycle(turnover, binding.contentBinding.headerBinding.profitAndLossUnsettledValue::setText)

            // These two views show bonus and turnover text, but their visibility follows
            // isRefreshing rather than those values.
            observeViewVisibility(isRefreshing, binding.contentBinding.headerBinding.profitAndLossUnsettledLabel, true)
            observeViewVisibility(isRefreshing, binding.contentBinding.headerBinding.profitAndLossUnsettledValue, true)

            observeViewLifecycle(chartSeries) { entries ->
                binding.contentBinding.chartBinding.content.apply {
                    // Assigning data alone is not relied on to redraw; invalidate requests a
                    // redraw with the new entries.
                    data = entries
                    invalidate()
                }
            }
            observeViewLifecycle(selectedPeriod, binding.profitAndLossUpdate::setText)

            binding.contentBinding.chartBinding.apply {
                observeViewVisibility(
                    isFilterVisible,
                    root,
                    true
                )
                observeViewVisibility(
                    (isChartVisible),
                    background,
                    true
                )
            }

            observeViewLifecycle(selectedFilter) { binding.contentBinding.filterBinding.root.check(it) }
            binding.summary.secondText.setOnClickListener { viewModel.profitAndLossState.changeAccount.onNext(Unit) }
            binding.summary.firstText.setOnClickListener { viewModel.profitAndLossState.dateRangeRequests.onNext(Unit) }
            binding.contentBinding.filterBinding.root.setOnCheckedItemListener({ viewModel.profitAndLossState.selectFilter.onNext(it) }, false)
            binding.contentBinding.headerBinding.root.setOnClickListener { viewModel.profitAndLossState.openCurrencyAndAmount.onNext(Unit) }
            // Sent last, after every observer and click listener above is attached, so that state
            // emitted in response to the reset reaches views that are already bound.
            resetRequests.onNext(Unit)
        }
    }
}
