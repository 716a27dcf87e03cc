/*
 * Read-only Long id together with the OutcomeCollection row it belongs to.
 */
package app.velderio.model

import app.adapters.rows.OutcomeCollection

class RowItem(val id: Long, val row: OutcomeCollection)
