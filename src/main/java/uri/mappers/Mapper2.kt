/*
 * Converts a value into another form; the mappers return null when the input is outside what they
 * handle.
 */
package uri.mappers

import app.viewtarget.MapperContext

interface Mapper2<T : Any, V : Any> {
  fun map(value: T, mapperContext: MapperContext): V?
}
