/*
 * Pairs the raw reality-check model with a frequency id-to-text map and an optional default.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.FrequencyModel
import com.evdavio.apiclient.data.models.account.RealityCheckModel

data class RealityCheckUI(
    val source: RealityCheckModel,
    val frequencies: Map<String, String>, // Pair(id, text)
    val defaultFrequency: FrequencyModel?,
)
