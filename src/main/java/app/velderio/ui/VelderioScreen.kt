/*
 * View contract covering loading, progress, content, error and empty-state toggles, along with tab
 * selection, odds refresh, handshake updates, dialog dismissal and recreation.
 */
package app.velderio.ui

import com.evdavio.commons.domain.state.Handshake

interface VelderioScreen {
    fun clearSelection()
    fun refreshOdds()
    fun updateHandshake(state: Handshake, loading: Boolean, refreshing: Boolean)
    fun showLoading()
    fun setTabPosition(position: Int)
    fun hideLoading()
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun showContent()
    fun hideContent()
    fun showEmptyState()
    fun dismissDialog()
    fun recreate()
    fun hideEmptyState()
}
