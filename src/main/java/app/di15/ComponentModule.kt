package app.di15

/**
 * Modules providing internal components
 */
internal abstract class ComponentModule<Dependencies>(
    protected val dependencies: Dependencies
) {
    /**
     * Each factory pairs one component class with the lambda that builds it.
     */
    abstract val components: List<ComponentFactory<*>>
}
