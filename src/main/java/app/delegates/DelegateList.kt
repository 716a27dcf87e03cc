/*
 * Lists one ComponentFactory, mapping the StaticPagesInjector class to
 * dependencies.staticPagesInjector, which is read only when that factory's lambda runs.
 */
package app.delegates

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di21.AppComponent
import staticpages2.StaticPagesInjector

class DelegateList(callerInstance: Any) : ComponentModule<AppComponent>(callerInstance) {
    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(StaticPagesInjector::class.java) { dependencies.staticPagesInjector }
        )
    }
}
