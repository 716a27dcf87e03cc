/*
 * Holds a single read-only Long id, set at construction.
 */
package app.velderio.model

class EventIdHolder(val id: Long)
