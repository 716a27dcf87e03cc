package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdavio.bettingapp.R

/** An explanatory text, with an icon before it when one is given; an empty text draws nothing. */
@Composable
fun HelpSection(modifier: Modifier, icon: Painter?, text: String) {
    if (text.isEmpty()) return
    Row(modifier = modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp).size(24.dp))
        }
        Text(text)
    }
}

/** The kit's "contact support" link at the foot of a form. */
@Composable
fun ContactSupport(modifier: Modifier, onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.design_contact_support),
        modifier = modifier.clickable(onClick = onClick).padding(8.dp),
    )
}
