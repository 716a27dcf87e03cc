/*
 * Renders a tappable, centred label that animates the given list back to its first item. The tap
 * starts the scroll in a coroutine scope that is kept across recompositions.
 */
package app.raf.referrals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdavio.bettingapp.R
import kotlinx.coroutines.launch

/** Link at the foot of a list; a tap scrolls [state]'s list back to its first item. */
@Composable
fun BackToTop(modifier: Modifier = Modifier, state: LazyListState) {
    val scope = rememberCoroutineScope()
    // clickable comes before padding, so the 16dp padding counts as part of the tap area.
    // animateScrollToItem suspends, which is why it runs inside launch.
    Box(modifier = modifier.clickable { scope.launch { state.animateScrollToItem(0) } }.padding(16.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.raf_back_to_top))
    }
}
