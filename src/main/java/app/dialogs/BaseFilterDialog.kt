/*
 * Base for a dialog listing Filter2 items from a subclass's LiveData and reporting the tapped row.
 * It fetches and injects the activity-scoped MyTransactionsViewModel, then observes the items. A
 * tap passes the row index to the subclass's ActionRelay and closes the dialog.
 */
package app.dialogs

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.chart.model.Filter2
import app.chart.model.MyTransactionsViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.observeWith
import app.transactions.di.TransactionsComponent
import relay.ActionRelay
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.mytransactions.ui.databinding.FragmentFilterDialogBinding

abstract class BaseFilterDialog : BindingDialogFragment<FragmentFilterDialogBinding>(FragmentFilterDialogBinding::inflate) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run first: the abstract properties are read through viewModel, which is lateinit
        // until this line.
        viewModel = ViewModelProvider(requireActivity()).get(MyTransactionsViewModel::class.java)
            .also {
                ComponentRegistry.getComponent(TransactionsComponent::class.java).inject(it)
            }

        observeWith(this, itemsLiveData) { }

        // The index sent is the list view position, so it matches the order of the displayed
        // filter list; the dialog closes right after sending.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            selectedIndexFlow.offer(position)
            dismiss()
        }
    }


    abstract val itemsLiveData : LiveData<List<Filter2>>
    /**
     * Receives each tapped row index.
     */
    abstract val selectedIndexFlow : ActionRelay<Int>

    lateinit var viewModel: MyTransactionsViewModel
}
