package app.belvevel

import app.recycler.Renderable

/**
 * A widget's event row: its id, title and subtitle, and whether its image shows. Bound by
 * TitleSubtitleImageHolder (layout 2131624983); EventStatusRow adds a status and its own layout.
 */
open class EventBase(
    val id: Long,
    val title: String?,
    var subtitle: String?,
    val isImageVisible: Boolean,
) : Renderable {
    override val renderableId: Int
        get() = R.layout.layout_2131624983
}
