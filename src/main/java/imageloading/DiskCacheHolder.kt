/*
 * Holds one process-wide, mutable DiskCache reference, which stays null until something assigns
 * it.
 */
package imageloading

import coil.disk.DiskCache

internal object DiskCacheHolder {

    var instance: DiskCache? = null

}
