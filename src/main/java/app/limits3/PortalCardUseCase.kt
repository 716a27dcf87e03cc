package app.limits3

import account.sgp.api.PortalCardsApi
import javax.inject.Inject

/**
 * This class only holds the injected PortalCardsApi, which its callers read.
 */
class PortalCardUseCase @Inject constructor(val repository: PortalCardsApi)
