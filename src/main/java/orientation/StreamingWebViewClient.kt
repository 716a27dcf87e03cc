package orientation

import android.webkit.WebViewClient
import com.evdavio.feature.velderio.ui.views.activities.StreamingActivity

/**
 * The streaming screen's web-view client: with it set, the stream player's pages load inside the
 * screen's web view rather than in a browser.
 */
class StreamingWebViewClient(val activity: StreamingActivity) : WebViewClient()
