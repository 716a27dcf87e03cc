/*
 * Wraps a byte array in a ByteBuffer that shares the array's storage instead of copying it.
 */
package uri.mappers

import app.viewtarget.MapperContext
import java.nio.ByteBuffer

class ByteArrayToByteBufferMapper : Mapper2<Any, Any> {
  override fun map(value: Any, mapperContext: MapperContext): Any = ByteBuffer.wrap(value as ByteArray)
}
