package com.evdavio.feature.casino.ui.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.rows3.SupplierRow
import app.interactor.InteractorImpl
import app.recycler.Renderable
import app.recycler.rows.FilterRendererFactory
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.feature.casino.R

/**
 * The casino supplier filter: one row per supplier, a tap toggles it, Apply hands the choice to
 * the listener and Reset clears it.
 */
class FilterDialogFragment : DialogFragment() {

    /** Told when a supplier row is tapped. */
    interface FilterCallback {
        fun onSupplierClicked(row: SupplierRow)
    }

    interface FilterListener : FilterCallback

    interface Listener : FilterListener

    /** Told when the dialog's choice is applied or reset. */
    interface ApplyListener {
        fun onApply()
        fun onReset() {}
    }

    var listener: ApplyListener? = null

    /** The supplier rows shown, in the order given to newInstance. */
    val rows = ArrayList<Renderable>()

    /** A tap toggles the supplier and redraws its row. */
    private val supplierClicks: Listener = object : Listener {
        override fun onSupplierClicked(row: SupplierRow) {
            row.active = !row.active
            adapter.notifyItemChanged(rows.indexOf(row))
        }
    }

    internal val adapter: BaseRendererAdapter by lazy { BaseRendererAdapter(InteractorImpl(FilterRendererFactory(supplierClicks))) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rows.clear()
        arguments?.getParcelableArrayList<SupplierRow>(ARG_SUPPLIERS)?.let { rows.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_casino_supplier_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.supplier_filter_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        adapter.setItems(rows)
        view.findViewById<View>(R.id.supplier_filter_apply).setOnClickListener {
            listener?.onApply()
            dismiss()
        }
        view.findViewById<View>(R.id.supplier_filter_reset).setOnClickListener {
            rows.forEach { (it as SupplierRow).apply { active = false; cached = false } }
            listener?.onReset()
            dismiss()
        }
    }

    companion object {
        private const val ARG_SUPPLIERS = "suppliers"

        fun newInstance(suppliers: List<SupplierRow>) = FilterDialogFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_SUPPLIERS, ArrayList(suppliers)) }
        }
    }
}
