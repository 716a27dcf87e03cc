/*
 * Handles a tap on an autocomplete suggestion by checking the presenter's address entry at that
 * position. A full address clears lastPostcode and starts a coroutine in the presenter's scope to
 * fetch its details. A postcode stores its id in lastPostcode, restores the adapter's current text
 * and reruns the filter, so the user can pick an address under it.
 */
package app.address

import address.retrieveAddressCoroutine
import android.view.View
import android.widget.AdapterView
import app.adapters2.AddressAdapter
import app.adapters2.FilterableListAdapter.ListFilter
import app.coroutines2.getOrCreateScope
import kotlinx.coroutines.launch

class AddressItemClickListener(private val adapter: AddressAdapter) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        adapter.autoCompleteInput?.onItemChosen()

        val presenter = adapter.presenter

        if (presenter.addresses[position].isAddress()) {
            // it is a full address, retrieve its details
            presenter.lastPostcode = null

            // Details are fetched only when a country code is set; an empty code means no request
            // is made.
            if (position in presenter.addresses.indices &&
                presenter.countryCode.isNotEmpty()
            ) {
                val model = presenter.addresses[position]
                presenter.getOrCreateScope().launch { presenter.retrieveAddressCoroutine(model) }
            }
        } else { // its a postcode:
            // it is a postcode, get address details for user to choose a particular address
            presenter.lastPostcode = if (position in presenter.addresses.indices) {
                presenter.addresses[position].id
            } else {
                ""
            }
            // Puts the adapter's current text back in the field and filters again on that text.
            adapter.autoCompleteInput?.setText(adapter.currentText)
            adapter.ListFilter().filter(adapter.autoCompleteInput?.text, null)
        }
    }
}
