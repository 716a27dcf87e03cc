package app.raf.state

import app.analytics.AnalyticsEvents
import app.referral.RafLaunchState
import com.evdavio.core.accountmanager.currentState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/** Suspend refresh lambda: emits a loading state, then the fetched launch or an error state */
internal class RafLaunchRefreshSuspend(
    private val useCase: RafLaunchStateUseCaseImpl,
    private val initialState: RafLaunchState
) : suspend (FlowCollector<RafLaunchState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RafLaunchState>) {
        // Only content is kept, so stale loading or error flags are cleared while earlier content
        // stays visible during the refresh.
        val currentState = RafLaunchState(content = initialState.content)
        // Read before the loading emission, so a throw here happens before any state is emitted.
        // The repository formats the launch's amounts in the account's currency.
        val currencyIsoCode = useCase.accountManager.currentState.account.currencyIsoCode

        collector.emit(currentState.copy(isLoading = true))

        val result = useCase.repository.getLaunch(currencyIsoCode)
        if (result.isSuccess) {
            collector.emit(RafLaunchState(content = result.getOrThrow()))
        } else {
            // A failed Result always holds an exception. IOException marks network faults,
            // HttpException API errors; anything else keeps the content unchanged and is logged.
            when (val error = result.exceptionOrNull()!!) {
                is IOException -> collector.emit(currentState.copy(isNetworkError = true))
                is HttpException -> collector.emit(currentState.copy(isApiError = true))
                else -> {
                    collector.emit(currentState)
                    Timber.e(error)
                    AnalyticsEvents.logNonFatal(error.localizedMessage ?: "", error)
                }
            }
        }
    }
}
