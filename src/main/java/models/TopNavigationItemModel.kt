/*
 * Top navigation entry: an id and a label, with an optional product and call to action.
 */
package models

import app.parcel2.CallToAction
import com.evdavio.commons.domain.models.Product

data class TopNavigationItemModel(
    val id: Int,
    val product: Product?,
    val label: String,
    val cta: CallToAction?
)
