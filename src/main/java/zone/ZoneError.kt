package zone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdavio.feature.renbelor.zone.ui.presentation.R
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

/**
 * The zone could not be loaded: a message and a button that asks the view model to load it again
 * (RetryClick). A null modifier means the default one.
 */
@Composable
fun ZoneError(modifier: Modifier?, onEvent: (RenbeLorEvent) -> Unit) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.something_went_wrong))
        Button(onClick = { onEvent(RenbeLorEvent.ContentEvent.RetryClick) }) {
            Text(text = stringResource(R.string.try_again))
        }
    }
}
