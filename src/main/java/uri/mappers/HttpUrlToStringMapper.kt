/*
 * Converts an OkHttp HttpUrl to its string form; other input types fail the cast.
 */
package uri.mappers

import app.viewtarget.MapperContext
import okhttp3.HttpUrl

class HttpUrlToStringMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any = (value as HttpUrl).toString()
}
