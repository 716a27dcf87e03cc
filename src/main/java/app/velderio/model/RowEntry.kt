/*
 * Pairs a Long id with an OutcomeCollection row, both read-only.
 */
package app.velderio.model

import app.adapters.rows.OutcomeCollection

class RowEntry(val id: Long, val row: OutcomeCollection)
