/*
 * Builds the contact-us content for the responsibility screens. getContactUs picks the contact
 * buttons that match the user's login state. getCard pairs a named portal card with those buttons
 * and the portal translations. A failed links call becomes an empty button list, while any failure
 * in getCard becomes one generic DomainError.
 */
package app.limits3

import account.sgp.api.LinksApi
import account.sgp.api.PortalCardsApi
import app.content.model.ContactButton
import app.responsibility.ContactUsCard
import app.responsibility.ContactUsUI
import app.responsibility.LoggedInAction
import app.responsibility.LoggedOutAction
import app.responsibility.TextAction
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import com.evdavio.core.accountmanager.AccountManagerProxy

class GetContactUsCard(
    private val contactUsRepository: LinksApi,
    private val portalCardRepository: PortalCardsApi,
    private val accountManager: AccountManagerProxy,
) {
    suspend fun getContactUs(): ContactUsUI {
        val action: TextAction = if (accountManager.getCurrentState().settings.isLoggedIn()) {
            LoggedInAction
        } else {
            LoggedOutAction
        }
        val apiResult = contactUsRepository.getLinks()
        // A button whose whenToShow is "Both" passes in either login state; any other button must
        // equal the chosen action's text, such as LoggedInAction's for a logged-in user. The
        // buttons that pass are sorted by ascending order.
        val swingingButtons = if (apiResult is ApiResult.Success) {
            apiResult.value.filter { button: ContactButton ->
                button.whenToShow == "Both" || button.whenToShow == action.text
            }.sortedBy { it.order }
        } else {
            listOf()
        }
        return ContactUsUI(swingingButtons)
    }

    suspend fun getCard(cardName: String): ApiResult<ContactUsCard, DomainError> {
        val portalCards = portalCardRepository.getPortalCards()
        val translations = portalCardRepository.getTranslations()
        if (portalCards is ApiResult.Success && translations is ApiResult.Success) {
            val responsibility = portalCards.value.firstOrNull { card ->
                card.name == cardName
            }
            // If no card has this name, the result falls through to the Failure below, the same as
            // when either request fails.
            responsibility?.let { responsibility ->
                return ApiResult.Success(ContactUsCard(responsibility, getContactUs(), translations.value))
            }
        }
        return ApiResult.Failure(DomainError())
    }
}
