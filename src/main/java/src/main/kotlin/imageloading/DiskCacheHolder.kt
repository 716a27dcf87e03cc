package imageloading

import coil.disk.RealDiskCache

internal object DiskCacheHolder {

    /**
     * Null until it is assigned, so readers must handle the absent case.
     */
    var diskCache: RealDiskCache? = null

}
