/*
 * Keeps the supplier filter state for a casino screen and publishes the chosen supplier names.
 * initSuppliers must run first, because it sets the context, the suppliers container and the
 * publisher. onApply, called when the filter dialog applies, then emits the active suppliers'
 * names and drops the dialog reference.
 */
package supplier.filter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import casino.injection.CasinoFragmentInjector
import javax.inject.Inject
import casino.mapping.Converter2
import relay.ActionRelay
import app.casino.rows3.SupplierRow
import com.evdavio.feature.casino.R
import io.reactivex.subjects.Subject

class SupplierFilterPresenter : FilterDialogFragment.ApplyListener {
    lateinit var context: Context
    private lateinit var container: FrameLayout
    var suppliers: List<SupplierRow> = emptyList()
    private lateinit var suppliersSelectedPublisher: Subject<List<String>>
    @Inject
    lateinit var supplierCache: Converter2<String, SupplierRow>
    private lateinit var summaryView: TextView
    private var subscription: CasinoFragmentInjector? = null
    var filterDialog: FilterDialogFragment? = null
    /**
     * Stays false until the first onApply and is never reset.
     */
    private var applied = false

    /** Set from the casino configuration: the suppliers button only shows on the default location. */
    var defaultLocation = false

    val suppliersButtonContainer: FrameLayout
        get() = container

    val menuPopup: FilterDialogFragment?
        get() = filterDialog

    fun initSuppliers(view: View, context: Context, publisher: Subject<List<String>>) {
        this.context = context
        container = view.findViewById(R.id.suppliersSection)
        suppliersSelectedPublisher = publisher
    }

    override fun onApply() {
        applied = true
        suppliersSelectedPublisher.onNext(getSelectedSupplierNames())
        filterDialog = null
    }

    fun currentSuppliers(): List<String> = getSelectedSupplierNames()

    /**
     * Before any apply this returns an empty list whatever the rows' states; afterwards, for two
     * rows with one active, it returns that one row's supplier.
     */
    fun getSelectedSupplierNames(): List<String> {
        if (!applied) {
            return emptyList()
        }

        return suppliers.filter{ it.active }.map{ it.supplier }
    }
}
