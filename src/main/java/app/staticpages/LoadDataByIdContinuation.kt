/*
 * Fetches a static page by id from the presenter's repository. On success it renders the page
 * through StaticPagePresenter.renderPage; on failure it hides loading and shows the error message.
 */
package app.staticpages

import com.evdavio.feature.staticpages.ui.StaticPagePresenter
import staticpages.PageResult

class LoadDataByIdContinuation(
    val presenter: StaticPagePresenter,
    val id: String,
) {
    suspend fun load() {
        when (val result = presenter.pageByIdUseCase.repository.getPageById(id)) {
            is PageResult.Success -> StaticPagePresenter.renderPage(presenter, result.page)
            is PageResult.Failure -> {
                val view = presenter.view
                // With no attached view, a failure leaves nothing on screen.
                if (view != null) {
                    view.hideLoading()
                    view.showErrorView(result.errorMessage)
                }
            }
        }
    }
}
