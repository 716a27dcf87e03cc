/*
 * Adapts one untyped callback to five behaviours chosen by the constructor's type code, and each
 * behaviour casts both the argument and the target. Codes 0 and 3 put text on a text view. Codes 1
 * and 2 turn casino category or search intents into matching actions and return them. Any other
 * code forwards a Long to a relay.
 */
package app.binding4

import androidx.appcompat.widget.AppCompatTextView
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryIntent
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchIntent
import relay.ActionRelay

/**
 * Single-argument callback whose behaviour is picked by [type] and applied to [target].
 * Some branches map casino intents to their actions.
 */
class CasinoDispatchFunction(private val type: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Codes 1 and 2 return the built action, and the other codes return whatever the setter or
     * relay call returns. A mismatched argument or target type throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        return when (type) {
            0 -> {
                val state = p as CharSequence?
                (target as AppCompatTextView).setText(state)
            }

            1 -> {
                val state = p as CasinoCategoryIntent
                // The branches cover all three category intents, so an action is always produced
                // here. For example, RefreshGamesIntent carries its lobby slug, category URL and
                // suppliers straight into LoadGamesAction.
                when (state) {
                    is CasinoCategoryIntent.InitialIntent -> (state as? CasinoCategoryIntent.InitialIntent)?.let {
                        // The initial intent subscribes to account changes with an empty supplier
                        // list, unlike the refresh intent, which passes its own suppliers.
                        CasinoCategoryAction.SubscribeToAccountChangesAction(
                            it.lobbySlug,
                            it.categoryUrl,
                            emptyList<String>()
                        )
                    }

                    is CasinoCategoryIntent.RefreshGamesIntent -> (state as? CasinoCategoryIntent.RefreshGamesIntent)?.let {
                        CasinoCategoryAction.LoadGamesAction(
                            it.lobbySlug,
                            it.categoryUrl,
                            it.suppliers
                        )
                    }

                    is CasinoCategoryIntent.FavouriteSwitchIntent -> (state as? CasinoCategoryIntent.FavouriteSwitchIntent)?.let {
                        CasinoCategoryAction.FavouriteSwitchAction(
                            it.gameId,
                            it.isFavourite
                        )
                    }
                }
            }

            2 -> {
                val state = p as CasinoSearchIntent
                // Clear and load-more intents map to fixed action objects with no data, while the
                // term and favourite intents copy their fields into the action.
                when (state) {
                    is CasinoSearchIntent.OnSearchTermEnteredIntent -> (state as? CasinoSearchIntent.OnSearchTermEnteredIntent)?.let {
                        CasinoSearchAction.SearchAction(
                            it.term,
                            it.suppliers
                        )
                    }

                    is CasinoSearchIntent.ClearSearchIntent -> CasinoSearchAction.ClearSearchAction
                    is CasinoSearchIntent.LoadMoreIntent -> CasinoSearchAction.LoadMoreAction
                    is CasinoSearchIntent.FavouriteSwitchIntent -> (state as? CasinoSearchIntent.FavouriteSwitchIntent)?.let {
                        CasinoSearchAction.FavouriteSwitchAction(
                            it.gameId,
                            it.isFavourite
                        )
                    }
                }
            }

            3 -> {
                val state = p as CharSequence?
                (target as AppCompatTextView).setText(state)
            }

            else -> {
                // Any code above 3 or below 0 lands here. For example, type 7 casts the argument
                // to Long, so a null or an Int argument throws.
                val state = p as Long
                (target as ActionRelay<Long>).onNext(state)
            }
        }
    }
}
