/*
 * Read-only pair of a Long id and a Boolean flag.
 */
package app.velderio.model

class FlaggedId(val id: Long, val flag: Boolean)
