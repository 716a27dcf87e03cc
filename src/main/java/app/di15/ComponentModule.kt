package app.di15

/**
 * Modules providing internal components
 */
abstract class ComponentModule<Dependencies>(
    protected val dependencies: Dependencies
) {
    /**
     * Each factory pairs one component class with the lambda that builds it.
     */
    abstract fun getComponents(): List<ComponentFactory<*>>
}
