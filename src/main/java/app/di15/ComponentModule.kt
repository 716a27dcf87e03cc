package app.di15

/**
 * Modules providing internal components. The application hands every module the same
 * application component; each module sees it as its own [Dependencies] view.
 */
@Suppress("UNCHECKED_CAST")
abstract class ComponentModule<Dependencies>(
    dependencies: Any?
) {
    val dependencies: Dependencies = dependencies as Dependencies

    /**
     * Each factory pairs one component class with the lambda that builds it.
     */
    abstract fun getComponents(): List<ComponentFactory<*>>

    /** A factory for [T] built from this module's dependencies on each lookup. */
    inline fun <reified T : Any> component(noinline build: (Dependencies) -> T): ComponentFactory<T> =
        ComponentFactory(T::class.java) { build(dependencies) }
}
