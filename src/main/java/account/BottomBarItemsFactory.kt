package account

import app.factory2.KoinHolder
import com.evdavio.bottombar.data.BottomBarRepository
import dagger.internal.Factory
import javax.inject.Provider
import search.navigation.SearchCtaHandler
import search.navigation.SearchNavigation

/**
 * Factory of the application component (app.di.AppComponent). kind 0: the search CTA handler on the
 * application of [module] (a KoinHolder); kind 1: the bottom bar's items source, the repository that
 * [module] (a provider) hands out.
 */
class BottomBarItemsFactory(@JvmField val module: Any, @JvmField val kind: Int) : Factory<Any> {

    override fun get(): Any =
        when (kind) {
            0 -> SearchCtaHandler(SearchNavigation((module as KoinHolder).applicationContext))
            else -> (module as Provider<*>).get() as BottomBarRepository
        }
}
