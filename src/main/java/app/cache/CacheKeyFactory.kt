package app.cache

import app.viewtarget.MapperContext

/**
 * Generates cache keys for a given data type.
 */
interface CacheKeyFactory<in T : Any> {

    /**
     * May return null, though both factories here always return a key.
     */
    fun key(value: T, context: MapperContext): String?
}
