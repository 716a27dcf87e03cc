/*
 * Pairs a Long id with a non-null URI string.
 */
package app.velderio.model

class UriEntry(val id: Long, val uri: String)
