package inject

import javax.inject.Provider

/**
 * Collects the view-model providers of a component by class before they are handed to a ViewModelFactory; the
 * entries are a LinkedHashMap, so they keep the order in which they are put.
 */
class MapFactoryBuilder(size: Int) {
    @JvmField
    val entries: LinkedHashMap<Class<*>, Provider<*>> = LinkedHashMap(size)

    @Suppress("UNCHECKED_CAST")
    fun <K, V> build(): Map<K, V> = java.util.Collections.unmodifiableMap(entries) as Map<K, V>
}
