/*
 * Turns a numeric resource id into an android.resource URI under the app's own package, returning
 * null when the id names no resource.
 */
package uri.mappers

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.viewtarget.MapperContext

class ResourceIdToUriMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any? {
    val context = mapperContext.context
    val resId = (value as Number).toInt()

    try {
      // The lookup only validates the id; the entry name is discarded.
      context.resources.getResourceEntryName(resId) ?: return null
    } catch (_: Resources.NotFoundException) {
      return null
    }

    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
  }
}
