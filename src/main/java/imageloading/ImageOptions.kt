/*
 * Fixed image-loading settings: all three caches on, parallelism 4, and the RESPECT_PERFORMANCE
 * EXIF orientation policy.
 */
package imageloading

import coil.decode.ExifOrientationPolicy

class ImageOptions {
    val memoryCacheEnabled = true
    val diskCacheEnabled = true
    val networkCacheEnabled = true
    val parallelism = 4
    val precision = ExifOrientationPolicy.RESPECT_PERFORMANCE
}
