/*
 * Routes a click to one of three actions chosen by kind: 0 starts loading a collapsible row's
 * children through its view holder, 1 removes a recent search chip and saves the change, and any
 * other value opens a sponsor link from the footer. target and payload are cast for each kind, so
 * the caller must pass the matching types or the cast throws.
 */
package app.sports.rows

import android.view.View
import app.adapters.rows.EventCollapsibleHeaderRow
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.ui.home.SearchBinding
import app.search.ui.CasinoSearchFragment2
import com.evdavio.feature.footer.ui.views.FooterView
import footer.model.SponsorLogo

// Shared click listener; kind selects the action and what target and payload hold.
class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val row = target as EventCollapsibleHeaderRow?
                if (row == null || row.isLoading) return
                val holder = payload as CollapsibleRowViewHolder
                holder.retryButtonView.makeGone()
                holder.loadingProgressView.makeVisible()
                holder.loadChildren()
            }

            1 -> {
                val fragment = target as CasinoSearchFragment2
                val viewModel = fragment.searchViewModel
                val search = payload as String
                // If recentSearches has no value, nothing is removed, but the save and the
                // visibility update still run.
                viewModel.recentSearches.value?.remove(search)
                viewModel.saveRecentSearches()
                viewModel.updateRecentSearchesVisibility()
                val empty = (fragment.binding as SearchBinding).emptyState
                // view is the clicked chip itself, so removing it from the chip group takes it off
                // the screen.
                empty.chipGroup.removeView(view)
            }

            else -> {
                FooterView.openSponsorUrl(target as FooterView, payload as SponsorLogo)
            }
        }
    }
}
