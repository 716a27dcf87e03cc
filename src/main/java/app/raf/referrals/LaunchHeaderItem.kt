/*
 * Renders the launch header as a lazy list item, passing the RafLaunch and the caller's click
 * handler through to Header at full width.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdavio.raf.v2.data.model.RafLaunch

class LaunchHeaderItem(
    val launch: RafLaunch,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Header(
            modifier = Modifier
                .fillMaxWidth(),
            launch = launch,
            onClick = onClick
        )
    }
}
