/*
 * Shows a live stream in a LiveStreamView by finding a URL to play. attach stores the view,
 * registers on the bus and loads at once, so streamType, streamId and fallbackUrl must be set
 * before it. loadStream shows fallbackUrl for ATR streams and otherwise runs the details use case,
 * whose callback shows the returned url or an error. detach unregisters and cancels the use case.
 */
package app.livestream

import app.coroutines2.BasePresenter
import app.markers.EmptyMarker
import app.velderio.listeners.LiveStreamView
import app.streaming.usecases.LiveStreamDetailsUseCase
import callback.ApiObserver
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class LiveStreamPresenter @Inject constructor(
    val getLiveStreamDetails: LiveStreamDetailsUseCase,
    val bus: Bus
) : BasePresenter<LiveStreamView>() {

    /**
     * These three are read only when loadStream runs, so changing them later needs another
     * loadStream call.
     */
    var streamType: String? = null
    var streamId: String? = null
    var fallbackUrl: String? = null

    @Subscribe
    fun onEvent(event: EmptyMarker) {
        throw NullPointerException()
    }

    fun attach(view: LiveStreamView) {
        this.view = view
        bus.register(this)
        loadStream()
    }

    fun loadStream() {
        if (!isAttached()) {
            return
        }
        // ATR streams play the stored fallback URL instead of requesting stream details
        if (streamType == "ATR") {
            this.view?.showStream(fallbackUrl)
        } else {
            // With a null streamId and a type other than ATR nothing is requested, and the view
            // gets neither a stream nor an error.
            streamId?.let {
                getLiveStreamDetails.execute(
                    StreamDetailsCallback(),
                    LiveStreamDetailsUseCase.LiveStreamDetailsParams(it)
                )
            }
        }
    }

    override fun detach() {
        super.detach()
        bus.unregister(this)
        getLiveStreamDetails.cancel()
    }

    inner class StreamDetailsCallback : ApiObserver<Any>() {
        override fun onSuccess(result: Any) {
            // The cast throws ClassCastException if the use case delivers any other type.
            val liveStreamDetailsModel = result as LiveStreamDetailsModel
            this@LiveStreamPresenter.view?.showStream(liveStreamDetailsModel.url)
        }

        override fun onApiError(e: BvApiException) {
            this@LiveStreamPresenter.view?.showError()
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            this@LiveStreamPresenter.view?.showError()
        }
    }
}
