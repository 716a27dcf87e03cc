package app.chart.model

import app.parcel2.CallToAction

/**
 * cta is nullable, so a category may have no call to action.
 */
data class Category(val id: String, val label: String, val cta: CallToAction?)

/** The same category under the name the profit and loss screens use. */
typealias Category2 = Category
