/*
 * Loads one page of up to 100 occupations for the presenter's search query and appends it to the
 * presenter's list. It tells the view which range was added. A null page ends paging.
 */
package occupation.coroutines

import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationsListPresenter

suspend fun  KYCOccupationsListPresenter.fetchOccupations(loadingNewSearchResults: Boolean){
    // Post-increment: the current page number is requested, and the counter moves on for the next
    // call.
    val pageNumberToLoad = page++
    val query = searchQuery

    val pageOfResults = fetchOccupationsPagedUseCase.fetchOccupationPaged(
        query = query,
        page = pageNumberToLoad,
        pageSize = 100,
        sort = "asc"
    )

    if (pageOfResults != null) {

        var startPoint = 0
        if (loadingNewSearchResults) {
            startPoint = KYCOccupationsListPresenter.INITIAL_PAGE
            occupations = mutableListOf()
        }

        // Overrides the INITIAL_PAGE value set above, so startPoint is always the list size before
        // appending: 0 after a reset, 100 after one full page.
        startPoint = occupations.size
        occupations.addAll(pageOfResults)

        isLoading = false
        // A short page, such as 37 items, means no more results.
        if (pageOfResults.size < 100) {
            isLastPage = true
        }

        view?.run {
            loaded(occupations, loadingNewSearchResults, startPoint, pageOfResults.size, searchQuery)
            hideProgress()
        }

    } else {
        isLoading = false
        isLastPage = true
        view?.run {
            hideProgress()
        }
    }
}
