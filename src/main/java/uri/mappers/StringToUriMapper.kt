/*
 * Parses any string into an Android Uri without validating it; non-strings fail the cast.
 */
package uri.mappers

import android.net.Uri
import app.viewtarget.MapperContext

class StringToUriMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any? = Uri.parse(value as String)
}
