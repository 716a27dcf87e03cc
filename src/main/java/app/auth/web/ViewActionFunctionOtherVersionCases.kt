// Another version's logout (LogoutAction with a session cleaner and personal stakes; this version logs out through
// account.myaccount.usecase.LogOutUseCase) merged by R8 into ViewActionFunction; nothing in the program creates this kind (6).
// Kind 7: another version's casino search clear (this version's CasinoSearchActionProcessorHolder runs the search); its
// creators (callbacks5.FunctionAdapter.apply with a CasinoSearchViewModel2, jalvedor.reducer.CallbackAdapter.apply(Observable)) are never made with that target.
package app.auth.web

import account.auth.LogoutAction
import com.evdavio.feature.casino.domain.models.GetGamesInput
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2 as CasinoSearchViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.Response

/**
 * Runs the case chosen by kind with b1 as the target and p1 as the argument. Kind 6 returns the
 * stream built by onPersonalStakesLoaded, kind 7 returns an Observable of search outcomes, and any
 * other kind throws IllegalStateException.
 */
internal fun otherVersionCase(b1: Any, p1: Any?, kind: Int): Any? {
        return when (kind) {
            // Kind 6 casts p1 to the logout Response and b1 to the LogoutAction whose session
            // cleaner and services it uses.
            6 -> {
                val response = p1 as Response<*>
                val logoutAction = b1 as LogoutAction
                val sessionCleaner = logoutAction.sessionCleaner
                // The stores are wiped in this order before personal stakes are requested: secure
                // storage, the session store, the user data and the PUSHY key, then the tracking
                // data.
                sessionCleaner.secureLocalStorage.clear()
                sessionCleaner.sessionStore.clear()
                val localStorage = sessionCleaner.localStorage
                localStorage.clearUserData()
                localStorage.remove("PUSHY")
                sessionCleaner.trackData.clear()
                // The stakes lookup uses the username of the account manager's last
                // authentication.
                val username = logoutAction.accountManager.getLastAuthentication().user.username
                val personalStakes = logoutAction.accountApiService.getPersonalStakes(username)
                // The logout response p1 and the stakes response both go to
                // onPersonalStakesLoaded, and its stream is the result of this case.
                personalStakes.flatMap { stakesResponse ->
                    logoutAction.onPersonalStakesLoaded(response, stakesResponse)
                }
            }
            7 -> {
                // The cast only checks that p1 is a clear-search action; nothing is read from it.
                p1 as CasinoSearchAction.ClearSearchAction
                val viewModel = b1 as CasinoSearchViewModel
                val scope = viewModel.scope
                val selectedIndex = scope.selectedIndex
                // A search runs only when selectedIndex is above zero. For example, index 2 with
                // the term "ab" builds GetGamesInput("ab", 2, suppliers), while index 0 or below
                // yields an empty Observable that completes at once.
                if (selectedIndex > 0) {
                    val input = GetGamesInput(scope.searchTerm, selectedIndex, viewModel.scope.suppliers)
                    val schedulerProvider = viewModel.schedulerProvider
                    // Games and suppliers load together and are combined once both arrive. The
                    // result is filtered and turned into a SearchOutcome, and an error becomes a
                    // failure outcome rather than ending the stream. The work runs on the io
                    // scheduler and results arrive on the main thread, with SearchEmpty emitted
                    // first.
                    Single.zip(
                        viewModel.getGames.execute(input),
                        viewModel.repository.loadSuppliers(),
                        BiFunction { games, suppliers -> viewModel.combineResults(games, suppliers) }
                    )
                        .toObservable()
                        .map { viewModel.filterResults(it) }
                        .map { viewModel.toSearchOutcome(it) }
                        .cast(CasinoSearchResult.SearchOutcome::class.java)
                        .onErrorReturn { CasinoSearchViewModel.SearchFailureFactory(it) }
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainThread)
                        .startWith(CasinoSearchResult.SearchOutcome.SearchEmpty)
                } else {
                    Observable.empty<CasinoSearchResult.SearchOutcome>()
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
