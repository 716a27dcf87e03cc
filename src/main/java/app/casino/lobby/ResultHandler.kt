/*
 * Handles one result object according to kind. kind 0 saves synced casino components and returns a
 * stream of sync results, and any other kind handles a password check for a self-exclusion period.
 * factor and unit are passed on to whichever collaborator the kind uses.
 */
package app.casino.lobby

import timber.log.Timber
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.mapToDataModel
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import app.fonts2.FontResourceLoader
import app.callbacks7.SelfExclusionPresenter

class ResultHandler(
    val kind: Int,
    val target: Any,
    val factor: String,
    val unit: String
) : Function1<Any, Any> {
    override fun invoke(t: Any): Any = when (kind) {
        0 -> {
            val remoteData = t as AccountComponents
            val localRepository = (target as GetComponentsUseCase).localRepository
            // Stores the remote components locally, then reports the sync end and the result
            val saving = localRepository.updateComponents(factor, unit, remoteData.components.mapToDataModel(unit))
            val next = io.reactivex.Observable.just<GetComponentsUseCaseResult>(
                GetComponentsUseCaseResult.SyncingWithRemoteFinished,
                GetComponentsUseCaseResult.Success(remoteData.components, remoteData.favouriteGames)
            )
            // Both results are emitted only after saving completes, and a save error is emitted
            // instead of them.
            saving.andThen(next)
        }
        else -> {
            val response = t as CheckPasswordResponseModel
            val status = response.status
            val presenter = target as SelfExclusionPresenter

            // A missing status counts as a failure.
            if (status?.isSuccess == true) {
                presenter.applyTimePeriod(factor, unit)
            } else {
                val errorMessage = response.status?.extraInfo?.nsLocalizedDescription
                // The selected period is cleared. If a view is attached, the dialog shows the
                // server's description, which may be null.
                presenter.selectedPeriodDescription = null

                presenter.view?.let {
                    it.onDialogAccepted(FontResourceLoader)
                    it.setDialogTitle(errorMessage)
                }
            }
            Timber.d(response.status.toString())
            // This branch returns Unit, while kind 0 returns an Observable, so callers must know
            // which kind they built.
            Unit
        }
    }
}
