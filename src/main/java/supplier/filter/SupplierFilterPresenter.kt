package supplier.filter

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import casino.injection.CasinoFragmentInjector
import javax.inject.Inject
import casino.mapping.Converter2
import relay.ActionRelay
import app.casino.rows3.SupplierRow

/**
 * Receives the filter dialog's apply callback and publishes the names of the active suppliers.
 */
class SupplierFilterPresenter : FilterDialogFragment.ApplyListener {
    private lateinit var context: Context
    private lateinit var container: FrameLayout
    private var suppliers: List<SupplierRow> = emptyList()
    private lateinit var suppliersSelectedPublisher: ActionRelay<List<String>>
    @Inject
    lateinit var supplierCache: Converter2<String, SupplierRow>
    private lateinit var summaryView: TextView
    private var subscription: CasinoFragmentInjector? = null
    private var filterDialog: FilterDialogFragment? = null
    private var applied = false

    override fun onApply() {
        // Until applied is set, nothing is published and the dialog reference is kept.
        if (!applied) {
            return
        }

        suppliersSelectedPublisher.onNext(getSelectedSupplierNames())
        filterDialog = null
    }

    fun getSelectedSupplierNames(): List<String> {
        if (!applied) {
            return emptyList()
        }

        // Names keep the order of suppliers, and the list is empty when no supplier is active.
        return suppliers.filter{ it.active }.map{ it.supplier }
    }
}
