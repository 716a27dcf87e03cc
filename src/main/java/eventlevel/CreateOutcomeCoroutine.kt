/*
 * Runs one outcome-creation request for the presenter's event, then reports the outcome through
 * PellaDexEventHelper events and the presenter's view. On success it publishes a success event
 * built from the response. On failure it publishes an error event and shows the default error.
 * Both paths then publish the idle event and hide the loading indicator.
 */
package eventlevel

import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationError
import app.pelladex.PellaDexOutcomeCreationIdle
import app.pelladex.PellaDexOutcomeCreationSuccessful
import app.result.ApiResult2
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationRequest
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import app.core.factory.Logger2
import kotlinx.coroutines.CoroutineScope
import velderio.pelladex.PellaDexOutcomeCreationUseCase.Params as PellaDexOutcomeCreationParams

// Requests creation of the selected bet builder outcomes and publishes the resulting state.
class CreateOutcomeCoroutine(
    private val scope: CoroutineScope,
    private val presenter: EventLevelPresenter,
    private val list: ArrayList<ClickableOutcomesRequest>,
    private val key: String,
    private val inPlay: Boolean
) {

    suspend operator fun invoke() {
        val request = PellaDexOutcomeCreationRequest(list)
        val params = PellaDexOutcomeCreationParams(request, presenter.eventId)
        // Suspends until the use case answers with either Success or Failure, and the when below
        // handles each.
        val result = presenter.createPellaDexOutcomes.invoke(params)
        when (result) {
            is ApiResult2.Success -> {
                // A success with no inner result publishes no success event and only logs.
                result.value.result?.let { result ->
                    PellaDexEventHelper.launchEvent(
                        PellaDexOutcomeCreationSuccessful(
                            result,
                            presenter.sportId,
                            key,
                            presenter.eventLevelModel.scoreboard?.isInPlay,
                            inPlay
                        )
                    )
                    // When the view is null, this line logs instead of hiding loading.
                    presenter.view?.hideLoading() ?: Logger2.appLogger.d("Result is null")
                } ?: run {
                    Logger2.appLogger.d("Result is null")
                }
                // Idle follows every success or error event, so listeners go back to their resting
                // state.
                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationIdle)
                presenter.view?.hideLoading()
            }
            is ApiResult2.Failure -> {
                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationError(result.error))
                Logger2.appLogger.d("Got error during fetch of progressive outcome creation:  ${result.error.description}")
                presenter.view?.showDefaultError()
                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationIdle)
                presenter.view?.hideLoading()
            }
        }
    }
}
