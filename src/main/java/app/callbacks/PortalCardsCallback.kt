package app.callbacks

import app.limits3.SgpPortalCardsSource
import app.responsibility.ProblemCheckListCard
import app.responsibility.ProblemCheckListUI
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.feature.obrevo.domain.model.UnknownPortalCardException
import reactive.functions.ActionRunnable

/**
 * Joins the portal cards and the portal translations of [source] into the problem check list
 * card; its questions are the card's long description put through the source's mapper. [kind]
 * is the merged-lambda id that the source gives (14).
 */
class PortalCardsCallback(val source: SgpPortalCardsSource, val kind: Int) : ActionRunnable {
    override fun apply(cards: Any?, translations: Any?): Any {
        val result = cards as PortalResponseModel
        val status = translations as PortalTranslationsStatus
        // If several cards share the name, the first one wins; none is an error of the load.
        val portalCard = result.cards.firstOrNull { it.name == "PROBLEM_CHECK_LIST" }
            ?: throw UnknownPortalCardException()
        return ProblemCheckListCard(
            portalCard = portalCard,
            problemCheckList = ProblemCheckListUI(questions = source.mapper.translate(portalCard.longDescription)),
            translations = status.result,
        )
    }
}
