/*
 * Bundles a portal card model with its checklist questions and a list of translations.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel

data class ProblemCheckListCard(
    val portalCard: PortalCardModel,
    val problemCheckList: ProblemCheckListUI,
    val translations: List<Translation>
)
