/*
 * Rewrites an android.resource URI that names a resource by type and name into the same URI with
 * the numeric resource id. It returns null for any other URI shape.
 */
package uri.mappers

import android.content.ContentResolver
import app.viewtarget.MapperContext
import android.net.Uri

class PackageResourceUriMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any? {
    val uri = value as Uri

    // android.resource://<package_name>/<type>/<name>
    if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
        !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2
    ) {
      // Resolves the named resource to its numeric id in the given package.
      val packageName = uri.authority ?: ""
      val type = uri.pathSegments[0]
      val name = uri.pathSegments[1]
      // Throws PackageManager.NameNotFoundException if the named package is not installed.
      val packageResources = mapperContext.context.packageManager
          .getResourcesForApplication(packageName)
      val id = packageResources.getIdentifier(name, type, packageName)
      // getIdentifier returns 0 for an unknown name, so a well-formed but missing resource throws
      // IllegalStateException here.
      check(id != 0) { "Invalid android.resource URI: $uri" }
      return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
    }

    return null
  }
}
