/*
 * Value message naming a view id, a position and a uri; compared by all three fields.
 */
package messages

data class VeldeRioScrollableFilterSelectedMessage(val viewId: Long, val position: Int, val uri: String)
