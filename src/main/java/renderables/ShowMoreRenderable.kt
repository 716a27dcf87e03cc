/*
 * Paging control item: flags gate show less and show more, and showMore takes an Int.
 */
package renderables

import app.recycler.Renderable

class ShowMoreRenderable(
    val canShowLess: Boolean,
    val canShowMore: Boolean,
    val showLess: () -> Unit,
    val isLoading: Boolean,
    val showMore: (Int) -> Unit,
) : Renderable {
    override val renderableId: Int = R.layout.row_banner
}
