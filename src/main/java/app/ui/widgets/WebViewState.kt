package app.ui.widgets

/** What a page load in a composed WebView reports: it started, it finished, or it failed. */
enum class WebViewState {
    PAGE_STARTED,
    PAGE_FINISHED,
    RECEIVED_ERROR,
}
