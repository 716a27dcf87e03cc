package app.velderio.listeners

/**
 * View of LiveStreamPresenter: the full-screen stream player (StreamingVideoMediaPlayerFragment)
 * plays a URL or says that the stream failed. The presenter hands over the URL it has, which may
 * be missing: then the error is shown.
 */
interface LiveStreamView {
    fun playUrl(url: String)

    fun showErrorMessage()

    fun showStream(url: String?) {
        if (url != null) playUrl(url) else showErrorMessage()
    }

    fun showError() = showErrorMessage()
}
