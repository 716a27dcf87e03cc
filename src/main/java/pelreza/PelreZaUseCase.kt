/*
 * Decides the chat route for the current user. Every exception is turned into an Error result
 * after it is logged and reported as non-fatal.
 */
package pelreza

import app.analytics.AnalyticsEvents
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import app.core.factory.Logger2 as Logger

class PelreZaUseCase @Inject constructor(
  private val repository: PelreZaRepositoryImpl,
  private val accountManager: AccountManagerProxy,
) {

  suspend operator fun invoke(): ChatRoutingResult {
    return try {
      // Only logged-in users are checked for chat restriction
      if (accountManager.getCurrentState().settings.isLoggedIn() && !repository.isInitChat()) {
        // A refusal from the init call returns here without ever calling fetchRouting.
        ChatRoutingResult.Restricted
      } else {
        repository.fetchRouting()
      }
    } catch (e: Exception) {
      Logger.error(e, e.message)
      AnalyticsEvents.logNonFatal(
        e.message ?: "PelreZaUseCase",
        e,
      )
      ChatRoutingResult.Error(e.message ?: "")
    }
  }
}
