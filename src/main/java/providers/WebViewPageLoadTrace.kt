package providers

import com.google.firebase.perf.metrics.Trace

/** The performance trace of the page load a composed WebView has in progress; null when none runs. */
var webViewPageLoadTrace: Trace? = null
