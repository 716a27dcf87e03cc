/*
 * Turns a reality-check response into a UI model. It builds an id-to-text lookup of the allowed
 * frequencies and picks the allowed entry whose id equals activateId.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.RealityCheckWithStatus

internal class RealityCheckMapperImpl : RealityCheckMapper {
    override fun toRealityCheckUI(source: RealityCheckWithStatus): RealityCheckUI {
//        TODO: what happens multiple defaults? 

        val frequencies = source.result.allowed.map { it.id.toString() to it.text }.toMap()
        // This is null when no allowed entry's id matches activateId.
        val defaultFrequency = source.result.allowed.firstOrNull { it.id == source.result.activateId }

        return RealityCheckUI(source = source.result, frequencies = frequencies, defaultFrequency = defaultFrequency)
    }
}
