package app.casino.lobby

import app.casino.CasinoApi
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Switches a game's favourite flag through the casino API (Rx): emits the game's new state, the
 * flag flipped. The lobby's category and search screens tie their subscriptions to useCase.
 */
class SwitchFavouriteGameUseCase(private val repository: CasinoApi) {

    val useCase = CompositeDisposable()

    operator fun invoke(data: SwitchFavouriteGameData): Single<SwitchFavouriteGameData> =
        repository.switchFavouriteGameFlow(data)
}
