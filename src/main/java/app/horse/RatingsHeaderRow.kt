/*
 * Collapsible header row carrying horse ratings and a mutable expanded flag, passing its id and
 * title with fixed false and true to its base.
 */
package app.horse

import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow

internal class RatingsHeaderRow(
  id: Long,
  title: String?,
  timeformUri: String,
  @JvmField val horseRatings: ArrayList<Any>,
  @JvmField var expanded: Boolean,
) : BaseCollapsibleHeaderRow(id, title, false, true) {

  override val renderableId: Int
    get() = R.layout.row_horse_ratings_header

  /**
   * Left empty, so this header builds no child renderables.
   */
  override fun initializeRenderableChildrenList() {
  }

}
