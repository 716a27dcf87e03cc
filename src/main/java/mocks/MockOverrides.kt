package mocks

/**
 * Instances that a mock class, named by its full class name, stands in for when one is built in;
 * a release build registers the real instances only.
 */
object MockOverrides {
    private val registered = mutableMapOf<String, Any>()

    fun register(instance: Any, mockClassName: String) {
        registered[mockClassName] = instance
    }
}
