/*
 * Base for a dialog that shows a title and a single-column list of FAQ entries from two LiveData
 * streams a subclass supplies. Setup runs in onActivityCreated: first the activity-scoped
 * MyTransactionsViewModel is fetched and injected, then the window is sized, then both streams are
 * observed. Tapping the image view closes the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.chart.model.Faq2
import app.chart.model.MyTransactionsViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.observeWith
import app.transactions.di.TransactionsComponent
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.mytransactions.ui.databinding.FragmentFaqDialogBinding
import com.evdavio.feature.mytransactions.ui.presentation.views.adapters.FaqAdapter

abstract class BaseFaqDialog : BindingDialogFragment<FragmentFaqDialogBinding>(FragmentFaqDialogBinding::inflate) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this dialog shares the view model instance with the activity
        // and its other fragments. It must be assigned before the LiveData observers below,
        // because subclasses read viewModel inside their getters and a lateinit read before
        // assignment throws.
        viewModel = ViewModelProvider(requireActivity()).get(MyTransactionsViewModel::class.java)
            .also {
                ComponentRegistry.getComponent(TransactionsComponent::class.java).inject(it)
            }

        // Full width, height fitting the content; if there is no dialog yet, nothing is resized.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        // A span count of 1 lays the FAQ items out as one vertical column.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 1)

        observeWith(this, titleLiveData) { binding.textView.text = it }
        // Each list of items replaces the list's adapter.
        observeWith(this, itemsLiveData) { binding.recyclerView.adapter = FaqAdapter(requireActivity(), it) }

        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Read only after viewModel is set, once per onActivityCreated call.
     */
    abstract val itemsLiveData: LiveData<List<Faq2>>
    abstract val titleLiveData : LiveData<String>


    lateinit var viewModel: MyTransactionsViewModel
}
