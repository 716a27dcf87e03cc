/*
 * Wraps a form's content in a material3 Card with 12 dp rounded corners, taking both its colours
 * from the theme values read through LocalValueFactoryHolder.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/** The card that holds a form's fields, one under the other, on the theme's secondary surface. */
@Composable
fun FormCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // contentPrimary becomes the card's default content colour, so any Text inside uses it unless
    // it sets its own colour.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(),
            contentColor = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        ),
    ) {
        // The caller's lambda runs as the Column's content, so fields stack with no spacing or
        // padding added here.
        Column(content = content)
    }
}
