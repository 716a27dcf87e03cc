// kotlinc: library internals (coil) merged by R8 into LazyFactory; nothing in the program creates these kinds.
// Moved here whole and unchanged from LazyFactory; this file stays out of the build.
package app.listeners2

import imageloading.DiskCacheHolder
import files.CacheFolders
import okio.Path.Companion.toOkioPath

            7 -> {
                val context = owner as android.content.Context
                // The disk cache is created once and kept in DiskCacheHolder. Later calls return
                // that instance whatever context they carry.
                return synchronized(DiskCacheHolder) {
                    var cache = DiskCacheHolder.instance
                    if (cache == null) {
                        val cacheBuilder = coil.disk.DiskCache.Builder()
                        // A null cacheDir throws. mkdirs makes sure the directory exists before
                        // the cache folder is resolved inside it.
                        val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val folder = CacheFolders.resolve(cacheDir)
                        cacheBuilder.directory(folder.toOkioPath())
                        cache = cacheBuilder.build()
                        DiskCacheHolder.instance = cache
                    }
                    cache
                }
            }
