/*
 * Contract a list screen exposes to its caller: error and loading display, messages, title, and
 * adapter notifications by position or by offset and count.
 */
package app.listing.view

import app.recycler.Renderable

interface ListView2 {
    fun showErrorView(errorMessage: String)

    fun showDefaultError()

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: Int)

    fun showTitle(titleRes: Int)

    fun hideErrorView()

    fun notifyItemChanged(position: Int)

    fun notifyRangeChanged(
        offset: Int,
        delta: Int,
    )

    fun showRange(
        offset: Int,
        delta: Int,
    )

    fun updateAdapter(renderables: List<Renderable>)

    fun refreshList()
}
