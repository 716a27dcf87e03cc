/*
 * Holds a single Long time value, with no validation or default.
 */
package inplay.overview.params

class EventIdParam(val time: Long)
