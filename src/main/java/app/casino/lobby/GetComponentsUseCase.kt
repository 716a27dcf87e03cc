/*
 * Builds the stream of lobby component results for one category, either from the remote API or
 * from locally stored games filtered by supplier. invoke takes the remote path when the input is
 * tailor-made or has no suppliers. That path uses fetchComponents, which zips the validated
 * category components with the account's favourite games. The local path reads games from
 * CasinoRepository on the io scheduler and runs them through a handler, a validator and two
 * mappers, then ComponentListMapper. Each local result is then replaced by the Observable that the
 * refresher returns. Several helpers receive this use case itself, which extends StateHolder, so
 * they can act on its shared state.
 */
package app.casino.lobby

import app.casino.CasinoApi
import app.casino.CasinoRepository
import app.casino.CasinoResultHandler as ComponentsMapper
import app.usecase.StateHolder

import categories.CategoryMapper
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.GetComponentsUseCaseInput
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import effects.ComponentsSideEffect
import errors.ErrorResultMapper
import app.compose2.WalletListLambda as ComponentsRefresher
import responses.ResponseValidator
import app.ui.offers.MappingLambda as ComponentsResultMapper
import results.SubscribeCallback
import validation.LocalResultValidator

class GetComponentsUseCase(
    internal val repository: CasinoApi,
    val localRepository: CasinoRepository,
    internal val accountManager: AccountManagerProxy,
) : StateHolder(), Function1<GetComponentsUseCaseInput, io.reactivex.Observable<GetComponentsUseCaseResult>> {
    override fun invoke(
        input: GetComponentsUseCaseInput,
    ): io.reactivex.Observable<GetComponentsUseCaseResult> =
        if (input.isTailorMade || input.suppliers.isEmpty()) {
            // For example, isTailorMade false with suppliers ["a"] takes the local branch, and
            // empty suppliers take this one. LambdaMapper kind 0 turns the AccountComponents into
            // Success(components, favouriteGames), and any error becomes a Failure holding the
            // throwable.
            fetchComponents(input.lobbyType, input.categoryUrl, input.suppliers).toObservable()
                .map(MultiCallbackAdapter(LambdaMapper(0), 0))
                .cast(GetComponentsUseCaseResult::class.java)
                .onErrorReturn { FailureMapper(it) }
        } else {
            // with suppliers selected, the components come from the local repository
            val lobbyType = input.lobbyType
            val categoryUrl = input.categoryUrl
            val suppliers = input.suppliers
            // subscribeOn moves the local read onto an RxJava io thread, so it does not run on the
            // thread that subscribes.
            val games = localRepository.fetchGames(lobbyType, categoryUrl, suppliers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            val gamesHandler = LocalComponentsHandler(lobbyType, categoryUrl, suppliers, 0)
            val gamesValidator = LocalResultValidator(1)
            val validGames = games.map { gamesHandler(it) }.map { gamesValidator(it) }
            val componentsMapper = ComponentsMapper(this, 1)
            val resultMapper = ComponentsResultMapper(1)
            // The result mapper's output is forced non-null, so a null result throws there, and
            // the onErrorReturn below turns that throw into an error result.
            @Suppress("UNCHECKED_CAST")
            val results = validGames
                .map { componentsMapper(it) as List<app.catalog.ComponentWithGames> }
                .map { ComponentListMapper(it) }
                .map { resultMapper(it)!! }
                .cast(GetComponentsUseCaseResult::class.java)
            // The subscribe callback receives the Disposable when the stream is subscribed. The
            // refresher receives this use case and the original input.
            val subscribeCallback = SubscribeCallback(this, 1)
            val refresher = ComponentsRefresher(1, this, input)
            // onErrorReturn sits before flatMap, so it covers failures of the local read and
            // mapping but not errors raised inside the refresher's Observable.
            results.onErrorReturn { ErrorResultMapper(4)(it) }
                .toObservable()
                .doOnSubscribe { subscribeCallback(it) }
                .flatMap {
                    @Suppress("UNCHECKED_CAST")
                    (refresher(it) as io.reactivex.Observable<GetComponentsUseCaseResult>)
                }
        }

    /** The remote components of a category, as the local result's refresh reads them. */
    fun fetchRemoteComponents(lobbyType: String, categoryUrl: String, suppliers: List<String>) =
        fetchComponents(lobbyType, categoryUrl, suppliers)

    /**
     * The API response is handled and validated first. CategoryMapper then maps it for this
     * categoryUrl, and the side effect runs only when that mapping succeeds.
     */
    fun fetchComponents(lobbyType: String, categoryUrl: String, suppliers: List<String>): io.reactivex.Single<AccountComponents> {
        val data = GetComponentsByCategoryInputModel(lobbyType, categoryUrl, suppliers)
        val componentsApi = repository.getComponentsByCategory(
            data,
        )
        val responseHandler = ComponentsResponseHandler(lobbyType, categoryUrl, suppliers)
        val responseValidator = ResponseValidator(1)
        val components = componentsApi.map { responseHandler(it) }.map { responseValidator(it) }
        val categoryMapper = CategoryMapper(categoryUrl, 4)
        val sideEffect = ComponentsSideEffect(this, 2)
        // combine the components with the favourite games of the account
        return io.reactivex.Single.zip(
            components
                .map { categoryMapper(it) }
                .doOnSuccess { sideEffect(it) },
            repository.fetchFavouriteGames(),
            FavouritesZipper(this, 0)::invoke,
        )
    }

    /**
     * Wraps the throwable unchanged, so callers can map stream errors to a Failure result without
     * throwing.
     */
    object FailureMapper : Function1<Throwable, GetComponentsUseCaseResult.Failure> {
        override fun invoke(p0: Throwable): GetComponentsUseCaseResult.Failure = GetComponentsUseCaseResult.Failure(p0)
    }
}
