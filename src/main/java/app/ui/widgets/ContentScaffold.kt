/*
 * Wraps the Material 3 Card with app defaults: 15 dp rounded corners, 16 dp elevation, and colours
 * read from the theme value factory in the current composition. Callers can override any of these,
 * and the content is laid out in the card's column scope.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun ContentScaffold(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(15.dp),
    cardColors: CardColors = CardDefaults.cardColors(
        containerColor = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(),
        contentColor = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        disabledContainerColor = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(),
        disabledContentColor = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor()
    ),
    cardElevation: CardElevation = CardDefaults.cardElevation(defaultElevation = 16.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = cardColors,
        elevation = cardElevation,
        content = content
    )
}
