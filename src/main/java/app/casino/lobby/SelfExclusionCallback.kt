package app.casino.lobby

import app.limits3.SelfExclusionSource
import app.responsibility.SelfExclusionCard
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionResultModel
import com.evdavio.feature.obrevo.domain.model.UnknownPortalCardException
import reactive.functions.ActionRunnable

/**
 * Joins the portal cards and the self-exclusion content of [source] into the self-exclusion card
 * (its support cards are added afterwards). [kind] is the merged-lambda id that the source gives
 * (16).
 */
class SelfExclusionCallback(val source: SelfExclusionSource, val kind: Int) : ActionRunnable {
    override fun apply(cards: Any?, content: Any?): Any {
        val result = cards as PortalResponseModel
        val selfExclusion = (content as SelfExclusionResultModel).result
        // If several cards share the name, the first one wins; none is an error of the load.
        val portalCard = result.cards.firstOrNull { it.name == "SELF_EXCLUSION" }
            ?: throw UnknownPortalCardException()
        return SelfExclusionCard(
            portalCard = portalCard,
            selfExclusion = source.mapper.map(selfExclusion),
            translations = selfExclusion.translations,
        )
    }
}
