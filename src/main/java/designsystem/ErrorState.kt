/*
 * Shows a failed load as a centred column: the message, then a retry button labelled from string
 * resources that calls onRetry.
 */
package designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdavio.bettingapp.R

/** A failed load: its message and a button that asks again. */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes before the 16 dp inner padding, so its size or placement still
    // applies. Children sit 16 dp apart.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(message)
        Button(onClick = onRetry) { Text(stringResource(R.string.design_retry)) }
    }
}
