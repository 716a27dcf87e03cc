/*
 * The outcome of resolving a navigation target: either a CTA model or an error message that may be
 * null.
 */
package worldcup.leaderboard

import com.evdavio.core.cta.CtaModel

sealed interface NavigationResult {
    data class Success(val cta: CtaModel) : NavigationResult
    data class Failure(val errorMessage: String?) : NavigationResult
}
