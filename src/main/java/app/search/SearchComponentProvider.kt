package app.search

import com.evdavio.feature.search.ui.di.components.SearchComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import dependencies.Dependencies
import app.modules.AppModule
import app.text2.DisplayUtils
import casino.tickers.SearchModule
import com.evdavio.commons.presentation.di.modules.CoroutineScopeProvider
import search.di.SearchComponentImpl

class SearchComponentProvider(dependencies: Dependencies) : ComponentModule<Dependencies>(dependencies) {
    /**
     * Maps SearchComponent to a new SearchComponentImpl built from this module's dependencies
     * (LazyProvider's kind 8 is the velderio module's price-it-up widget factory).
     */
    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(SearchComponent::class.java) { SearchComponentImpl(SearchModule(), AppModule(), CoroutineScopeProvider(), DisplayUtils, dependencies) }
        )
    }
}
