/*
 * Fetches address suggestions for an autocomplete field without blocking the filter. When
 * ListFilter calls filterItems, it starts a presenter lookup in a coroutine and returns an empty
 * list at once. When the lookup answers through onAddressFound, the results are stored in
 * lastAddresses, lastPostcode is cleared and the same text is filtered again. That second pass
 * returns the stored list, which getView then binds row by row.
 */
package app.adapters2

import address.BrimeTixPresenter
import address.getAddressCoroutine
import address.getAddressWithHouseCoroutine
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines2.getOrCreateScope
import app.ui.binding3.TwoLabelsBinding
import com.evdavio.apiclient.data.models.account.AddressAdapterModel
import com.evdavio.apiclient.data.models.account.BrimeTixModel
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteTextInputEditText
import kotlinx.coroutines.launch

/**
 * Adapter used for suggesting autocomplete results when searching for addresses.
 */
class AddressAdapter(context: Context, val presenter: BrimeTixPresenter) : FilterableListAdapter<AddressAdapterModel>(context, 2131624865) {

    private lateinit var lastAddresses: List<AddressAdapterModel>
    var autoCompleteInput: AutoCompleteTextInputEditText? = null

    init {
        // The base class declares currentText as lateinit, so it must be set here before any
        // filter compares against it.
        currentText = ""
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val bind: TwoLabelsBinding
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            // The row is inflated with no parent, which is why the InflateParams lint warning is
            // suppressed.
            bind = TwoLabelsBinding.bind(inflater.inflate(R.layout.row_two_labels_vertical, null, false))
        } else {
            bind = TwoLabelsBinding.bind(convertView)
        }

        // Rows are read from lastAddresses rather than from the base adapter's items list.
        val address = lastAddresses[position]
        bind.firstLabel.text = address.address
        bind.secondLabel.text = address.desc
        return bind.root
    }

    override fun onAddressFound(brimeTixModel: BrimeTixModel?) {
        lastAddresses = brimeTixModel!!.getAddressesArrayList()
        // Clearing lastPostcode makes the re-filter on the next line take the cached branch
        // instead of starting another lookup.
        presenter.lastPostcode = null
        ListFilter().filter(currentText)
    }

    override fun onAddressData(addressDetailsModel: Map<String, String>?) {

    }

    override fun filterItems(text: String): List<AddressAdapterModel>? {
        // Example: once results arrive, currentText is "SW1" and lastPostcode is null, so
        // filterItems("SW1") returns lastAddresses.
        if (currentText == text && presenter.lastPostcode?.isNotBlank() != true) {
            return lastAddresses
        } else if (presenter.houseNumber.isNotEmpty() && presenter.lastPostcode?.isNotBlank() == true) {
            val postcode = presenter.lastPostcode
            if (postcode != null && presenter.houseNumber.isNotEmpty()) {
                presenter.getOrCreateScope().launch {
                    presenter.getAddressWithHouseCoroutine(text, postcode)
                }
            }
        } else if (presenter.houseNumber.isNotEmpty()) {
            presenter.getOrCreateScope().launch { presenter.getAddressCoroutine(text) }
        }
        currentText = text
        // An empty list gives a count of 0, so publishResults invalidates the list until the
        // lookup answers.
        return ArrayList()
    }
}
