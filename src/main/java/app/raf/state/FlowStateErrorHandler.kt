/*
 * Turns a failure in the friends list flow into one last state: a network-error state for unknown
 * hosts, or otherwise the state captured before the input, which is also logged and reported as a
 * non-fatal.
 */
package app.raf.state

import app.analytics.AnalyticsEvents
import app.referral.FriendsListState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.net.UnknownHostException

/** Suspend error handler lambda */
internal class FlowStateErrorHandler(
    private val errorState: FriendsListState,
    private val useCase: FriendsListStateUseCase
) : suspend (FlowCollector<FriendsListState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FriendsListState>, throwable: Throwable) {
        // The network-error state is built from constructor defaults, so sorting and referrals
        // from earlier states are not carried over.
        when(throwable) {
            is UnknownHostException -> collector.emit(FriendsListState(
                isNetworkError = true
            ))
            else -> {
                collector.emit(errorState)
                Timber.e(throwable)
                AnalyticsEvents.logNonFatal(throwable.localizedMessage ?: "", throwable)
            }
        }
    }
}
