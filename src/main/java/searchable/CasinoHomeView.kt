package searchable

/** What the casino lobby screen shows on request: banner clicks, messages and the favourites toggle. */
interface CasinoHomeView {

    fun onBannerClicked(position: Int)

    fun showMessage(message: String)

    /** Shows the favourites icon as active while the favourites search is on. */
    fun onToggle(isSearchVisible: Boolean)
}
