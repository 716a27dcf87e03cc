/*
 * Presenter that receives a problem check list card through an ApiObserver callback and passes it
 * to a DetailView. API and network failures both end in the same initialRequestError call. A
 * successful result is cast, stored and shown, and the progress indicator is hidden last.
 */
package app.callbacks7

import app.limits3.SgpPortalCardsSource
import app.sow.PresenterScope
import app.responsibility.ProblemCheckListCard
import app.view.DetailView
import app.coroutines2.BasePresenter
import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import javax.inject.Inject

@PresenterScope
class ProblemCheckListPresenter @Inject constructor(val getProblemCheckListCard: SgpPortalCardsSource) :
    BasePresenter<DetailView>() {
    /**
     * Set only by a successful callback; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var problemCheckList: ProblemCheckListCard

    inner class ProblemCheckListCallback : ApiObserver<Any>() {
        override fun onApiError(exception: BvApiException?) {
            view?.initialRequestError()
        }

        override fun onNetworkError(exception: NetworkConnectionException?) {
            view?.initialRequestError()
        }

        override fun onSuccess(result: Any) {
            // Unchecked cast: a result of another type throws ClassCastException here, before the
            // view is touched.
            problemCheckList = result as ProblemCheckListCard
            view?.onDetailLoaded(result)
            view?.hideProgress()
        }
    }
}
