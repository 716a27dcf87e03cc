/*
 * Stream settings in which only id is required; delay defaults to -1 and both times default to 0.
 */
package app.velderio.model

class StreamParams(val id: Long, val name: String? = "", val startTime: Long = 0, val endTime: Long = 0, val suffix: String? = "", val uri: String = "", val live: Boolean = false, val muted: Boolean = false, val delay: Long = -1)
