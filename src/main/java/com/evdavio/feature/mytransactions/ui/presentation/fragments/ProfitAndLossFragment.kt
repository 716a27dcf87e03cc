/*
 * Shows a profit and loss summary by binding the shared view model's profitAndLossState streams to
 * text, visibility and chart views, and by sending user clicks back into that state as events.
 * onCreate must obtain and inject the view model before onViewCreated subscribes to it.
 * onViewCreated styles the static views first, then attaches observers and click listeners. Its
 * last step emits a reset request, so the state is asked to reload only once everything is
 * listening.
 */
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
import com.evdavio.feature.mytransactions.ui.presentation.views.setData

class ProfitAndLossFragment : BindingFragment<FragmentProfitAndLossBinding>(FragmentProfitAndLossBinding::inflate) {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Assigned in onCreate, so any access before that throws an uninitialized-property error.
     */
    lateinit var viewModel: MyTransactionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get this same instance and its state survives this fragment's view being recreated.
        viewModel = ViewModelProvider(requireActivity()).get(MyTransactionsViewModel::class.java)
        (ComponentRegistry.getComponent(TransactionsComponent::class.java) as TransactionsComponent)
            .inject(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentBinding.apply {
            endItem.firstText.apply {
                // Padding is set before the drawable so the increase icon sits half a spacing unit
                // from the text.
                setCompoundDrawablePadding(this@ProfitAndLossFragment.resources.getDimensionPixelSize(R.dimen.d_0_5x));
                setStartDrawable(R.drawable.ic_transactions_increase);
            }
            startItem.firstText.apply {
                setCompoundDrawablePadding(this@ProfitAndLossFragment.resources.getDimensionPixelSize(R.dimen.d_0_5x));
                setStartDrawable(R.drawable.ic_transaction_decrease)
            }
            // The chart is styled once per view, before any data arrives through selectedFilter
            // below.
            chartBinding.chart.applyStyle()
        }
        viewModel.profitAndLossState.apply {
            // The loading state only toggles the placeholder, while the empty state drives the
            // summary, content and update label together.
            observeViewVisibility(isLoadingState, binding.placeholder.root, true)
            observeViewVisibility(isEmptyState, binding.summary.root, true)
            observeViewVisibility(isEmptyState, binding.contentBinding.root, true)
            observeViewVisibility(isEmptyState, binding.profitAndLossUpdate, true)
            observeViewVisibility(isFilterGroupVisible, binding.contentBinding.filterBinding.radioGroup, true)
            observeViewLifecycle(startDate) { binding.summary.firstText.text = it }
            observeViewLifecycle(selectedEntry) { binding.summary.secondText.text = it.label }
            observeViewLifecycle(currency) { binding.contentBinding.titleText.text = it }
            observeViewLifecycle(periodLabel) { binding.contentBinding.endItem.firstText.text = it }
            observeViewLifecycle(totalProfit) { binding.contentBinding.endItem.secondText.text = it }
            observeViewLifecycle(totalLoss) { binding.contentBinding.startItem.firstText.text = it }
            observeViewLifecycle(netResult) { binding.contentBinding.startItem.secondText.text = it }
            observeViewLifecycle(stake) { binding.contentBinding.headerBinding.firstText.text = it }
            observeViewLifecycle(commission) { binding.contentBinding.headerBinding.secondText.text = it }
            observeViewLifecycle(bonus) { binding.contentBinding.headerBinding.thirdText.text = it }
            observeViewLifecycle(turnover) { binding.contentBinding.headerBinding.fourthText.text = it }

            observeViewVisibility(isRefreshing, binding.contentBinding.headerBinding.thirdText, true)
            observeViewVisibility(isRefreshing, binding.contentBinding.headerBinding.fourthText, true)

            // Each new series replaces the chart data, and invalidate forces a redraw so the
            // change shows at once.
            observeViewLifecycle(selectedFilter) { entries ->
                binding.contentBinding.chartBinding.chart.apply {
                    setData(entries)
                    invalidate()
                }
            }
            observeViewLifecycle(selectedPeriod) { binding.profitAndLossUpdate.text = it }

            binding.contentBinding.chartBinding.apply {
                observeViewVisibility(
                    isFilterVisible,
                    root,
                    true
                )
                observeViewVisibility(
                    (isChartVisible),
                    iconView,
                    true
                )
            }

            // Maps the chosen entry to a radio button by its position in chartSeries, which
            // assumes the group's children follow that order. If chartSeries is null or lacks the
            // entry, indexOf gives -1, getChildAt returns null and nothing is checked.
            observeViewLifecycle(selectedChartEntry) { entry ->
                with(binding.contentBinding.filterBinding.radioGroup) { getChildAt(chartSeries.value.orEmpty().indexOf(entry))?.let { check(it.id) } }
            }
            // Tapping the account text pushes an event asking the state to change account, and the
            // date text below asks for a date range.
            binding.summary.secondText.setOnClickListener { viewModel.profitAndLossState.changeAccount.onNext(Unit) }
            binding.summary.firstText.setOnClickListener { viewModel.profitAndLossState.dateRangeRequests.onNext(Unit) }
            // Checked radio items are forwarded to the state's filter selection.
            binding.contentBinding.filterBinding.radioGroup.setOnCheckedItemListener({ viewModel.profitAndLossState.selectFilter.onNext(it) }, false)
            binding.contentBinding.headerBinding.root.setOnClickListener { viewModel.profitAndLossState.openCurrencyAndAmount.onNext(Unit) }
            // Fired last, after every observer and listener above is attached, so any values the
            // reset produces reach the views.
            resetRequests.onNext(Unit)
        }
    }
}
