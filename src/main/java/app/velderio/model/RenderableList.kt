/*
 * Read-only list of items of any type, with an integer index and a Long timestamp.
 */
package app.velderio.model

class RenderableList(val renderables: List<Any>, val index: Int, val timestamp: Long)
