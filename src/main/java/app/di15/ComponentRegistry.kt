/*
 * Keeps one process-wide map from each component class to its factory, filled by setup from every
 * module's list. Each lookup variant goes through getOrCreate, which runs the matching factory's
 * lambda. No instance is kept, so each call builds a new component.
 */
package app.di15

import kotlin.reflect.KClass

object ComponentRegistry {

    val factories: HashMap<Class<*>, ComponentFactory<*>> = hashMapOf()

    /** Registers the components of each module; called once by the application at start. */
    fun setup(vararg modules: ComponentModule<*>) {
        for (module in modules) {
            for (factory in module.getComponents()) {
                // A later factory for the same class replaces an earlier one, so the order of
                // modules passed to setup decides which one wins.
                factories[factory.componentClass] = factory
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreate(componentClass: Class<T>): T {
        val factory = factories[componentClass] as? ComponentFactory<T>
        // Throws when the class was never registered or when its lambda returns null.
        return factory?.provideComponent?.invoke() as T? ?: throw IllegalArgumentException(
            "${componentClass.name} must be passed into `setup` method call"
        )
    }

    // The names under which callers look components up.
    fun <T : Any> getComponent(componentClass: Class<T>): T = getOrCreate(componentClass)

    fun <T : Any> getComponent(componentClass: KClass<T>): T = getOrCreate(componentClass.java)

    inline fun <reified T : Any> getComponent(): T = getOrCreate(T::class.java)

    operator fun <T : Any> get(componentClass: Class<T>): T = getOrCreate(componentClass)

    fun <T : Any> component(componentClass: Class<T>): T = getOrCreate(componentClass)

    fun <T : Any> componentProvider(componentClass: Class<T>): T = getOrCreate(componentClass)

    inline fun <reified T : Any> component(): T = getOrCreate(T::class.java)
}
