/*
 * Keeps the source model with index-keyed period descriptions and nullable cause strings.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionModel

data class SelfExclusionUI(
    val source: SelfExclusionModel,
    val periods: Map<String, String>, // Pair(index, description)
    val causes: ArrayList<String>?,
)
