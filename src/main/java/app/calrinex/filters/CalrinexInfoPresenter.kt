/*
 * Fetches an HTML page through infoPage and shows it in the attached listener. setListener starts
 * refreshData straight away, which shows loading and runs the query. On success the HTML goes to
 * the listener and the error and loading views are hidden; on either kind of error a message is
 * shown instead.
 */
package app.calrinex.filters

import app.ui.fragments.MvpFragment
import app.webview.HtmlView
import calrinex.query.CalrinexCourseFilterQuery
import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException

class CalrinexInfoPresenter(private val infoPage: CalrinexCourseFilterQuery) : RefreshListenerHolder() {
    override fun setListener(view: MvpFragment<*>) {
        super.setListener(view)

        refreshData()
    }

    override fun refreshData() {
        getListener().showLoading()

        infoPage.execute(object : ApiObserver<String>() {
            override fun onApiError(exception: BvApiException) {
                getListener().showErrorView(exception.message)
            }

            override fun onNetworkError(exception: NetworkConnectionException) {
                getListener().showErrorView(exception.customErrorMessage)
            }

            // The listener must implement HtmlView, or the cast below throws.
            override fun onSuccess(value: String) {
                // Display the html
                (getListener() as HtmlView).showHtml(value)

                getListener().hideErrorView()
                getListener().hideLoading()
            }
        }, null)
    }
}
