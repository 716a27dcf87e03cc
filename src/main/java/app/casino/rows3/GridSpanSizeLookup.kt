/*
 * Span size lookup that asks the provider for each position, passing the layout manager's span
 * count, which it reads again on every call.
 */
package app.casino.rows3

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(
    private val itemSizeProvider: ItemSizeProvider,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

  override fun getSpanSize(position: Int): Int {
    val spanCount = layoutManager.spanCount
    return itemSizeProvider.getSpanSize(spanCount, position)
  }

}
