/*
 * Converts a URI that points at a local absolute path into a File, returning null for asset URIs,
 * other schemes and relative paths.
 */
package uri.mappers

import android.content.ContentResolver
import android.net.Uri
import app.viewtarget.MapperContext
import imageloading.UriUtils
import java.io.File

class UriToFileMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any? {
    val uri = value as Uri
    if (UriUtils.isAssetUri(uri)) return null
    val scheme = uri.scheme
    val path = uri.path

    // A missing scheme counts as file, so a bare path such as /sdcard/a.png also qualifies.
    val hasFileScheme = scheme == null || scheme == ContentResolver.SCHEME_FILE
    // The first-segment check rejects a path of only "/", whose segment list is empty.
    val hasAbsolutePath = (path.orEmpty()).startsWith('/') &&
        uri.pathSegments.firstOrNull() != null
    if (!hasFileScheme || !hasAbsolutePath) return null

    return if (uri.scheme == ContentResolver.SCHEME_FILE) {
      uri.path?.let { path -> File(path) }
    } else {
      // Without a scheme, the whole URI string is the path, so it is used as it stands.
      val fullPath = uri.toString()
      File(fullPath)
    }
  }
}
