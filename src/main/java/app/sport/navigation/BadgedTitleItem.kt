/*
 * Carries a title, a variant, an optional call to action and badge strings, rendered with the
 * badged navigation title layout.
 */
package app.sport.navigation

import app.R
import app.parcel2.CallToAction
import app.recycler.Renderable

class BadgedTitleItem(
    val title: String,
    val variant: Int,
    val cta: CallToAction?,
    val badges: List<String>
) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_navigation_badged_title
}
