package app.cache

import app.viewtarget.MapperContext
import java.io.File

/** Create a cache key for a [File] optionally based on its last modified timestamp. */
internal class FileCacheKey(val includeModified: Boolean) : CacheKeyFactory<File> {

    /**
     * Editing the file changes the key; a missing file gives a suffix of 0.
     */
    override fun key(value: File, context: MapperContext) =
        if (includeModified) "${value.path}:${value.lastModified()}" else value.path
}
