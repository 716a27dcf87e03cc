package app.di15

internal object ComponentRegistry {

    val factories: HashMap<Class<*>, ComponentFactory<*>> = hashMapOf()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreate(componentClass: Class<T>): T {
        // An unregistered class yields null here, so an IllegalArgumentException naming it
        // follows.
        val factory = factories[componentClass] as? ComponentFactory<T>
        // Invokes the lambda on every call, so sharing depends on the lambda.
        return factory?.provideComponent?.invoke() ?: throw IllegalArgumentException(
            "${componentClass.name} must be passed into `setup` method call"
        )
    }
}
