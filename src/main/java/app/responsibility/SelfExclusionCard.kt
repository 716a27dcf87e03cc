/*
 * Bundles a portal card, its self-exclusion UI model and translations. The support cards are a var
 * that starts empty.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard

data class SelfExclusionCard(
    val portalCard: PortalCardModel,
    val selfExclusion: SelfExclusionUI,
    val translations: List<Translation>,
    var supportCards: List<PortalSupportCard> = emptyList(),
)
