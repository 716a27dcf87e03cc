package ctc.presenter

import app.recycler.Renderable

interface CasinoLobbyView {

    fun showLoading()

    /**
     * items is the presenter's reused list. It is cleared and refilled on each refresh, so copy it
     * if it must be kept.
     */
    fun showComponents(items: ArrayList<Renderable>)

    fun hideLoading()

    /** Called after the presenter has rebuilt the list from new components. */
    fun onComponentsUpdated() {}

}
