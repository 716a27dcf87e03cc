/*
 * Resolves a selection id into a NavigationResult by folding the repository's answer. A target
 * with the action SPORTEVENT becomes a CtaSportEventModel carrying its ids. Any other non-null
 * action becomes a plain CtaModel. A null action gives a Failure with a fixed message, and a
 * failed fetch gives a Failure with the error's message.
 */
package worldcup.leaderboard

import pelladex.repository.PellaDexRepository
import com.evdavio.core.cta.CtaModel
import com.evdavio.core.cta.CtaSportEventModel

class PellaDexNavigationUseCase(private val repository: PellaDexRepository) {

    /**
     * Because this is suspend, it must be called from a coroutine or from another suspend
     * function.
     */
    suspend operator fun invoke(selectionId: Long): NavigationResult {
        return repository.fetchNavigationTarget(selectionId).fold(
            onSuccess = { target ->
                val model = when (val action = target.action) {
                    null -> null
                    "SPORTEVENT" -> {
                        CtaSportEventModel().apply {
                            // A missing id becomes 0; for example, a target with a null meetingId
                            // yields meetingId 0.
                            sportId = target.sportId ?: 0L
                            meetingId = target.meetingId ?: 0L
                            eventId = target.eventId ?: 0L
                            couponGroupId = target.sportCouponGroupId ?: 0L
                        }
                    }
                    else -> CtaModel(action)
                }
                if (model != null) {
                    NavigationResult.Success(model)
                } else {
                    NavigationResult.Failure("Cta action must not be null")
                }
            },
            onFailure = { throwable ->
                NavigationResult.Failure(throwable.message)
            }
        )
    }
}
