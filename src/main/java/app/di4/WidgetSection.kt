package app.di4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.effects.ComponentsContent
import com.evdavio.apiclient.data.models.widget.WidgetModel

/** The featured widgets, shown by the widget components host (which opens matches itself). */
@Composable
fun WidgetSection(modifier: Modifier, widgets: List<WidgetModel>, navigateToMatchDetail: (String) -> Unit) {
    Box(modifier = modifier) { ComponentsContent(widgets) }
}
