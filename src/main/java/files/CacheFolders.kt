package files

import java.io.File

/** The folders kept under the app's cache directory; resolve gives the image disk cache's folder. */
object CacheFolders {
    fun resolve(cacheDir: File): File = File(cacheDir, "image_cache")
}
