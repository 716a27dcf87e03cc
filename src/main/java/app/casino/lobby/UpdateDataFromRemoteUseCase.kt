package app.casino.lobby

import com.evdavio.feature.casino.domain.models.UpdateDataFromRemoteInput
import io.reactivex.Completable

/** Refreshes a lobby's categories from the backend; CategoriesUpdater is the one that does it. */
typealias UpdateDataFromRemoteUseCase = (UpdateDataFromRemoteInput) -> Completable
