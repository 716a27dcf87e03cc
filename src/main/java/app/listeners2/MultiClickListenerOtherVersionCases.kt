// kotlinc: another version's game-collections opener (a TagState with a category, CasinoHomeFragment.collections of
// CasinoCollection); nothing in the program creates this kind. Moved here whole and unchanged from MultiClickListener; this file stays out of the build.
package app.listeners2

import app.casino.di.TagState
import casino.collections.CasinoCollection
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragmentPagerAdapter
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment

internal fun MultiClickListener.otherVersionCase() {
    when (kind) {
            4 -> {
                // Only an empty string falls back. Whitespace-only categories are passed through
                // unchanged.
                var category = (this.target as TagState).category
                if (category.length == 0) {
                    // Falls back to the casino product
                    category = "casino"
                }
                val fragment = this.payload as CasinoHomeFragment
                val adapter: CasinoHomeFragmentPagerAdapter? = fragment.pagerAdapter
                // Without an adapter or loaded translations, default empty categories are used so
                // the dialog can still open.
                val categories = adapter?.dataModel?.translations?.categories ?: Translations.Categories()
                val collections: List<CasinoCollection> = fragment.collections
                val collectionsFragment = GameCollectionsFragment.newInstance(
                    GameCollectionsFragment.Args(category, categories, collections)
                )
                collectionsFragment.listener = fragment
                val activity = fragment.activity
                // Without an attached activity the fragment is created but never shown.
                if (activity != null) {
                    collectionsFragment.show(activity.supportFragmentManager, "GAME_COLLECTIONS")
                }
            }
    }
}
