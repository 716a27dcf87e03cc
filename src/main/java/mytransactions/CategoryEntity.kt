/*
 * Holds one category's name, id and optional call to action.
 */
package mytransactions

import app.parcel2.CallToAction

data class CategoryEntity(
  val name: String,
  val id: String,
  val cta: CallToAction?,
  )
