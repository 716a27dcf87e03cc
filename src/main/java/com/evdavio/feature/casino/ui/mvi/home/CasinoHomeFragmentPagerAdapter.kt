/*
 * Supplies the casino home pager's pages. Page 0 is a search page opened with the search
 * delegate's current term, and every later page is a category page built from the data model. The
 * page count comes from tabTitles while categories are indexed one behind, so the model must hold
 * at least tabTitles.size - 1 categories.
 */
package com.evdavio.feature.casino.ui.mvi.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import casino.home.AdapterDataModel
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import java.lang.ref.WeakReference

class CasinoHomeFragmentPagerAdapter(
    context: WeakReference<Context?>,
    val dataModel: AdapterDataModel,
    homeFragment: CasinoHomeFragment?,
    fragment: CasinoHomeFragment,
    private val casinoLobbySlug: String
) : FragmentStateAdapter(fragment) {
    val contextRef: WeakReference<Context?>
    private val fragment: CasinoHomeFragment

    init {
        this.contextRef = context
        this.fragment = fragment
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            // A null search term opens the search page with an empty string.
            return CasinoSearchFragment.newInstance(
                this.fragment.searchDelegate.searchTerm ?: ""
            )
        }
        // Shifts past the search page, so position 3 reads categories[2].
        val position = position - 1
        val category = dataModel.categories.get(position)

        return CasinoCategoryFragment.newInstance(
            this.casinoLobbySlug,
            category.url,
            dataModel.translations
        )
    }

    override fun getItemCount(): Int {
        return this.dataModel.tabTitles.size
    }

    override fun getItemViewType(position: Int): Int {
        // Search and category pages get separate view types so the recycled view pool can treat
        // them differently.
        if (position == 0) {
            return 1
        }

        return 2
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val pool = recyclerView.getRecycledViewPool()
        // Search pages (view type 1) are never kept for reuse
        pool.setMaxRecycledViews(1, 0)
    }

    companion object
}
