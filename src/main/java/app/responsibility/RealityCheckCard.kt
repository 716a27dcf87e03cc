/*
 * Bundles a portal card model with reality check UI; translations is reassignable and starts
 * empty.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel

data class RealityCheckCard(
    val portalCard: PortalCardModel,
    val realityCheckUI: RealityCheckUI,
    var translations: List<Translation> = emptyList()
)
