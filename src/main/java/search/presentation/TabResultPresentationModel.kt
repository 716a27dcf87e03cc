/*
 * One result row: title, subtitle, icon text, string key-value data and a call to action.
 */
package search.presentation

import app.parcel2.CallToAction

data class TabResultPresentationModel(
    val title: String,
    val subtitle: String,
    val icon: String,
    val data: Map<String, String>,
    val cta: CallToAction,
)
