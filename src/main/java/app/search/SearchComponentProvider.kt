package app.search

import com.evdavio.feature.search.ui.di.components.SearchComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import dependencies.Dependencies
import eventlevel.ui.LazyProvider

class SearchComponentProvider(dependencies: Dependencies) : ComponentModule<Dependencies>(dependencies) {
    /**
     * Maps SearchComponent to a LazyProvider bound to this module and its dependencies.
     */
    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(SearchComponent::class.java, LazyProvider(this, 8))
        )
    }
}
