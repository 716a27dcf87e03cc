/*
 * View contract a presenter drives to toggle loading, error and content states and to supply
 * rendered items.
 */
package presentation

import app.recycler.Renderable

interface ItemListView {
    fun showLoading()
    fun hideLoading()
    fun showErrorView(message: String?)
    fun hideErrorView()
    fun updateAdapter(items: List<Renderable>)
    fun showContent()
}
