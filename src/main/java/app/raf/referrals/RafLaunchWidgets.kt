package app.raf.referrals

import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.referral.RafLaunchState
import com.evdavio.bettingapp.R
import com.evdavio.raf.v2.data.model.RafLaunch
import designsystem.ErrorState

/** Arrow of an expandable row: down while collapsed, up while [expanded]. */
@Composable
fun ChevronVertical(expanded: Boolean, modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        modifier = modifier.rotate(if (expanded) 180f else 0f),
    )
}

/** Text given as HTML, with its links and styles. */
@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) },
    )
}

/** The refer-a-friend screens' theme: the app theme with the refer-a-friend typography. */
@Composable
fun VTheme(content: @Composable () -> Unit) {
    RafTheme.provideRafTheme(content)
}

/** Shows a loader while loading, [onError] on a network error, otherwise [onLoaded] with the loaded launch. */
@Composable
fun ScreenStateContainer(
    state: RafLaunchState,
    onError: @Composable (String) -> Unit,
    onLoaded: @Composable (RafLaunch) -> Unit,
) {
    val content = state.content
    when {
        state.isNetworkError -> onError(stringResource(R.string.GENERAL_CONNECT_TO_SERVER_ERROR_MESSAGE))
        content != null -> onLoaded(content)
        state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** Full-screen error: [header] and a retry button. */
@Composable
fun FullScreenError(header: String, onRetry: () -> Unit) {
    ErrorState(message = header, onRetry = onRetry)
}
