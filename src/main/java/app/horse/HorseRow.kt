/*
 * OutcomeCollection row shown with the horse row layout; create it only through the three-argument
 * constructor, which passes its arguments straight to the base.
 */
package app.horse

import app.adapters.rows.OutcomeCollection

class HorseRow : OutcomeCollection {
  // Not usable: always throws.
  constructor() : super(0L, null, 0) {
    throw NullPointerException()
  }

  constructor(
    catId: Long,
    groupedItems: LinkedHashMap<String, Any>?,
    sortIndex: Int
  ) : super(catId, groupedItems, sortIndex)

  override val renderableId: Int
    get() = R.layout.row_horse
}
