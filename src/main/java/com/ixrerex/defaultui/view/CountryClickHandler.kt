/*
 * Forwards a clicked row position to the adapter's callback with that country.
 */
package com.ixrerex.defaultui.view

class CountryClickHandler(private val adapter: CountrySelectionAdapter) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        adapter.onItemClick.invoke(adapter.countries[position])
    }
}
