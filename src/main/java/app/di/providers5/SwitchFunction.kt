/*
 * Runs one of several UI or stream actions, picked by switchingOn when the object is built,
 * against a captured value `$this` and a per-call argument. Each branch casts `$this` and the
 * argument to the types it expects, so switchingOn must match the kind of captured object. Some
 * branches return a value: a Boolean, a fresh view model, or an Observable of search or category
 * results. Others act only on views, semantics or view-model state and return Unit, and branch 5
 * always throws IllegalStateException.
 */
package app.di.providers5

import app.analytics.AnalyticsEvents
import app.binding5.MessageCardBinding
import app.clicks.ViewActionHandler
import app.content.model.EvveTecType
import app.core.DefaultSwitchFunction
import app.core.ModuleSwitchFunction
import app.di.lambdas.DispatchingFunction
import app.di15.ComponentRegistry
import app.livedata.extensions.getDisplayName
import app.push.AirshipAdapter
import app.search.ui.CasinoSearchFragment2
import app.obrevo.di.EvveTecViewModelProvider
import app.ui.binding3.KeypadBinding
import app.viewmodels.factory.CasinoSearchJob
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.mytransactions.ui.presentation.fragments.ProfitAndLossFragment
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import com.lamudi.phonefield.Country
import filters.PredicateAdapter
import kotlinx.coroutines.launch
import mappers.MapperAdapter
import io.reactivex.Observable
import signup.ui.SignUpAction
import app.chart.model.Filter2 as ProfitAndLossSummary

/**
 * Single-argument function whose behaviour is chosen by [switchingOn]; [`$this`] is the captured value.
 */
class SwitchFunction (
    val `$this`: Any?,
    val switchingOn: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (switchingOn) {
            0 -> {
                // Returns true when the captured text contains the country's display name as a
                // substring. The match is case-sensitive because contains is called without
                // ignoreCase.
                val country = it as Country
                return ((
                    `$this` as CharSequence
                ).contains(
                    (
                        country.getDisplayName()
                    )
                ))
            }
            1 -> {
                // The skip and logout buttons always get opposite visibility: true shows skip and
                // hides logout, and false does the reverse.
                val booleanIn = it as Boolean
                return ((
                    `$this` as PinSetupFragment
                ).binding).let { viewBinding ->
                    viewBinding.skipButton.isVisible = booleanIn
                    viewBinding.logoutButton.isVisible = !booleanIn

                    // The header hint is chosen in order. A true confirmation value wins whatever
                    // booleanIn is. Otherwise, false picks the enable description and true the
                    // final hint.
                    viewBinding.headerText.setText(
                        when {
                            (
                                `$this`.confirmationLazy.value 
                            ) -> R.string.pin_bottom_sheet_disable_fingerprint_confirmation_hint
                            (
                                !booleanIn 
                            ) -> R.string.pin_bottom_sheet_enable_fingerprint_description
                            else -> R.string.pin_bottom_sheet_enable_fingerprint_final_hint
                        }
                    )
                }
            }
            2 -> {
                // A new view model is created from the registered provider on every call. Its type
                // is assigned before loadHistory can run.
                val viewModel = ComponentRegistry.getComponent(
                    EvveTecViewModelProvider::class.java
                ).createEvveTecViewModel()
                viewModel.evveTecType = `$this` as EvveTecType
                // loadHistory(5) is skipped when the state is already SectionLoading. The view
                // model is returned either way.
                if (viewModel.uiState.value !is SectionState.SectionLoading) {
                    viewModel.loadHistory(5)
                }
                return viewModel
            }
            3 -> {
                // Marks a Compose semantics receiver as an image and uses the captured string as
                // its accessibility content description.
                val semantics = it as SemanticsPropertyReceiver
                semantics.contentDescription = `$this` as String
                semantics.role = Role.Image
                return Unit
            }

            4 -> {
                // The argument is one shared action stream. LoadGamesAction and
                // FavouriteSwitchAction items are split out by type and passed through the
                // holder's matching transformers. Actions that pass the predicate filter are
                // flatMapped separately, and all three result streams emit into one Observable.
                val shared = it as Observable<Any>
                val type = `$this` as CasinoCategoryActionProcessorHolder
                return ((
                    Observable.mergeArray(
                        shared.ofType(
                            CasinoCategoryAction.LoadGamesAction::class.java
                        ).compose(type.componentsTransformer),
                        shared.ofType(
                            CasinoCategoryAction.FavouriteSwitchAction::class.java
                        ).compose(type.favouriteTransformer),
                    )
                        .mergeWith(
                            shared.filter(
                                PredicateAdapter(
                                    ModuleSwitchFunction(
                                        kind = 3
                                    ),
                                    5,
                                )
                            ).flatMap(
                                MapperAdapter(
                                    DefaultSwitchFunction(
                                        kind = 2
                                    ),
                                    3,
                                )
                            )
                        )
                ))
            }

            // This switchingOn value always throws and never returns.
            5 -> throw IllegalStateException("unknown kind")

            // The captured value is a callback. The country code string is wrapped in
            // CountrySelectorClicked and passed to it, and whatever the callback returns is
            // dropped.
            6 -> {
                (
                    `$this` as (Any?) -> Any?
                )(
                    SignUpAction.CountrySelectorClicked(
                        countryCode = (
                            it as String
                        )
                    )
                )
                return Unit
            }

            7 -> {
                // Builds the request from the action's gameId and isFavourite and turns the use
                // case result into an Observable. Each emission is mapped through the adapter and
                // cast to CasinoSearchResult. A mapped value of another type ends the stream with
                // a ClassCastException error.
                val favouriteSwitchAction = it as CasinoSearchAction.FavouriteSwitchAction
                return ((
                    `$this` as CasinoSearchViewModel2
                ).switchFavouriteGameUseCase.invoke(
                    (
                        SwitchFavouriteGameData(
                            gameId = (
                                favouriteSwitchAction.gameId
                            ),
                            isFavourite = (
                                favouriteSwitchAction.isFavourite
                            ),
                        )
                    )
                ).toObservable().map(
                    AirshipAdapter(
                        kind = 10,
                        target = DispatchingFunction(
                            kind = 7,
                        ),
                    )
                ).cast(
                    CasinoSearchResult::class.java
                ).let {
        // Work is subscribed on the IO scheduler and results are observed on the main thread. Both
        // schedulers come from the view model's scheduler provider.
        it.subscribeOn(`$this`.schedulerProvider.ioScheduler).observeOn(`$this`.schedulerProvider.mainThread)
    })
            }

            // A null input does nothing and still returns Unit.
            8 -> {
                (it as String?)?.let { searchInput ->
                    (
                        `$this` as CasinoSearchFragment2
                    ).searchViewModel.apply {
                        // Trimming decides the length check and the query the job searches for,
                        // but analytics below gets the raw input.
                        val currentQuery = searchInput.trim()

                        // A trimmed query shorter than three characters does not search. For
                        // example, "ab " trims to "ab" and takes this path: results are cleared,
                        // the error and in-progress flags are posted false, and pendingRequests is
                        // reset to zero.
                        if (currentQuery.length < 3) {
                            mutableSearchResults.postValue(
                                emptyList()
                            )
                            updateRecentSearchesVisibility()
                            mutableSearchError.postValue(
                                false
                            )
                            mutableSearchInProgress.postValue(
                                false
                            )

                            pendingRequests = 0
                        } else {
                            // Longer queries are logged as a casino site search with the untrimmed
                            // input, and the loading flag is raised before the job starts.
                            AnalyticsEvents.logSiteSearch(
                                product = (
                                    SearchType.CASINO.toString()
                                ),
                                query = (
                                    searchInput
                                )
                            )

                            // The loading flag is set directly through value, unlike the postValue
                            // calls in the short-query path.
                            mutableLoading.value = true

                            // The search runs as a CasinoSearchJob coroutine in viewModelScope, so
                            // it is cancelled when the view model is cleared.
                            viewModelScope.launch(
                                block = (
                                    CasinoSearchJob(
                                        viewModel = (
                                            this
                                        ),
                                        currentQuery = (
                                            currentQuery
                                        ),
                                    )
                                )
                            )
                        }
                    }
                }
                return Unit
            }

            9 -> {
                // Shows the summary's label in the second text of the fragment's summary view.
                val summary = it as ProfitAndLossSummary
                ((
                    `$this` as ProfitAndLossFragment
                ).binding).summary.secondText.setText(summary.label)
                return Unit
            }

            else -> {
                // Any other switchingOn value finishes the captured activity and returns Unit.
                return ((
                    `$this` as LocationActivity
                ).finish())
            }
        }
    }
}
