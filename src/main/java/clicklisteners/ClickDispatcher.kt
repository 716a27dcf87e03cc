package clicklisteners

import android.view.View
import app.search.ui.CasinoSearchFragment2

/**
 * Click listener of the casino search screen; [kind] picks the case. kind 1: the close icon of a
 * recent-search chip forgets [payload] (the term): the list without it is kept, saved and the
 * recent-searches visibility updated, as the sports search screen does.
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        (target as CasinoSearchFragment2).searchViewModel.run {
            mutableRecentSearches.value?.let {
                it.remove(payload as String)
                mutableRecentSearches.value = it
            }
            saveRecentSearches()
            updateRecentSearchesVisibility()
        }
    }
}
