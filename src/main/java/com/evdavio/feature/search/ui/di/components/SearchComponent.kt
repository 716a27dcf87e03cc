/*
 * Declares the search screens that can be injected and holds one shared instance taken from
 * ComponentRegistry. init must run exactly once before any get call, because a second init fails
 * its require check.
 */
package com.evdavio.feature.search.ui.di.components

import checks.Checks
import com.evdavio.feature.search.ui.view.SearchActivity
import app.di15.ComponentRegistry
import app.search.ui.CasinoSearchFragment2
import app.search.ui.SportsSearchFragment

interface SearchComponent {

    fun injectActivity(searchActivity: SearchActivity)

    fun injectSection(section: SportsSearchFragment)

    fun injectDependencies(dependencies: CasinoSearchFragment2)

    companion object {
        @Volatile
        private var component: SearchComponent? = null

        fun get(): SearchComponent {
            // Reading the volatile field once means the check and the return use the same value.
            val instance = component
            Checks.assertNotNull(instance, "${SearchComponent::class.simpleName} is not initialized yet. Call init first.")
            // If the assertion returns on null, the !! still throws here.
            return instance!!
        }

        fun init() {
            require(component == null) { "${SearchComponent::class.simpleName} is already initialized." }
            component = ComponentRegistry.getComponent(SearchComponent::class.java)
        }
    }
}
