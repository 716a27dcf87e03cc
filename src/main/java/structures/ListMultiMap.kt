package structures

/** A map from a key to the list of values put under it, in the order they were put. */
class ListMultiMap {
    private val entries = LinkedHashMap<Any?, MutableList<Any?>>()

    fun put(key: Any?, value: Any?) {
        entries.getOrPut(key) { ArrayList() }.add(value)
    }
}
