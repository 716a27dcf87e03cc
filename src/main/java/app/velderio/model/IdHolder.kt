/*
 * Holds one read-only Long id, with no other state or behavior.
 */
package app.velderio.model

class IdHolder(val id: Long)
