package occupation.coroutines

import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationsListPresenter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The occupations page load as the coroutine block the list screen hands to CoroutineLauncher:
 * runs [fetchOccupations] in the launching coroutine.
 */
class FetchOccupationsCoroutine(
    private val presenter: KYCOccupationsListPresenter,
    private val loadingNewSearchResults: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { presenter.fetchOccupations(loadingNewSearchResults) }.startCoroutineUninterceptedOrReturn(continuation)
}
