/*
 * Keeps the paging and search state for the occupation list and restarts loading when a search
 * settles. Queries pushed into searchSubject come out of searchResults trimmed, debounced by 300
 * ms and with repeats dropped, on the main thread. onAfterSearchChanged stores the query, resets
 * the page and the last-page flag, marks loading, shows progress and runs fetchOccupations(true)
 * in the presenter's coroutine scope.
 */
package com.evdavio.feature.account.ui.presentation.presenters.occupation

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import kotlinx.coroutines.launch
import occupation.coroutines.fetchOccupations
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import relay.ActionRelay
import app.scheduler.ComputationScheduler
import account2.OccupationSalaryFetcher
import account.details.OccupationDetails
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationsListView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KYCOccupationsListPresenter @Inject constructor(
    val fetchOccupationsPagedUseCase: OccupationSalaryFetcher
) : BasePresenter<KYCOccupationsListView>() {


    val searchSubject: ActionRelay<String> = ActionRelay.create()
    // Search queries, trimmed and debounced before they reach the main thread
    val searchResults = searchSubject
        .observeOn(ComputationScheduler.scheduler)
        .map { query -> query.trim { it <= ' ' } }
        .debounce(300, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    var occupations: MutableList<OccupationDetails> = ArrayList()
    val disposables = DisposableBag()
    var searchQuery: String = ""
    /**
     * Paging starts from INITIAL_PAGE, which is 0.
     */
    var page: Int = INITIAL_PAGE
    var isLastPage: Boolean = false
    var isLoading: Boolean = false

    /** A settled search query: the list loads again from its first page for that query. */
    fun onAfterSearchChanged(query: String) {
        searchQuery = query
        page = INITIAL_PAGE
        isLastPage = false
        // isLoading is set true here, before the fetch is launched.
        isLoading = true
        view?.showProgress()
        getOrCreateScope().launch { fetchOccupations(true) }
    }


    companion object {
        internal const val INITIAL_PAGE = 0
    }
}
