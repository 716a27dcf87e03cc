package injection

import app.di15.ComponentRegistry

/**
 * Entry-point lookup for screens that inject themselves: the application's components are kept in
 * [ComponentRegistry], and an entry point is the component registered under its class.
 */
object Injector {

    val appComponent: ComponentRegistry
        get() = ComponentRegistry

    fun <T : Any> getEntryPoint(component: ComponentRegistry, entryPoint: Class<T>): T =
        component.getComponent(entryPoint)
}
