package app.limits3

import account.sgp.api.PortalCardsApi
import javax.inject.Inject

/**
 * This class only holds the injected PortalCardsApi and declares no members.
 */
class PortalCardUseCase @Inject constructor(private val repository: PortalCardsApi)
