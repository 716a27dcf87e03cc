package app.raf.referrals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.raf.sorting.getSortingTitleRes
import com.evdavio.bettingapp.R
import com.evdavio.raf.v2.data.model.SortingMethod
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import designsystem.ErrorState

/** Grey placeholder box that shimmers with [shimmer] while its content loads. */
@Composable
fun ShimmerBox(modifier: Modifier, shimmer: Shimmer) {
    Box(modifier = modifier.shimmer(shimmer).background(Color.LightGray, RoundedCornerShape(4.dp)))
}

/** One row of the sorting dialog: a radio button marking [selected] and the method's title. */
@Composable
fun SortingMethodOption(method: SortingMethod, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = stringResource(method.getSortingTitleRes()))
    }
}

/** Dialog card of the refer-a-friend screens; a tap outside or Back calls [onDismissRequest]. */
@Composable
fun RafDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(8.dp)) {
            Column(modifier = Modifier.padding(16.dp)) { content() }
        }
    }
}

/** Full-size container of the referrals list or its error. */
@Composable
fun SwipeRefreshHost(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) { content() }
}

/** The refer-a-friend screen's network error: the connection message and a retry button. */
@Composable
fun RetryContent(onRetry: () -> Unit) {
    ErrorState(message = stringResource(R.string.GENERAL_CONNECT_TO_SERVER_ERROR_MESSAGE), onRetry = onRetry)
}
