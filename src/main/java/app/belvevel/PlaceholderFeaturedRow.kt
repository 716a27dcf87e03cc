/*
 * FeaturedWidgetRow that passes every argument through unchanged, so sorting and outcome indexing
 * still run at construction; only the layout differs.
 */
package app.belvevel

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

class PlaceholderFeaturedRow(
    widgetIndex: Int,
    payload: PayloadContainerModel,
    settings: Map<String, Any>?,
    expanded: Boolean,
    sortOutcomes: Boolean,
    maxItems: Int
) : FeaturedWidgetRow(widgetIndex, payload, settings, expanded, sortOutcomes, maxItems) {
    override val renderableId: Int
        get() = R.layout.item_placeholder_featured
}
