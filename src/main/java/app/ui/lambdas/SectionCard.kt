/*
 * Wraps content in a Material 3 surface whose top corners are rounded by defaultSpacing, with its
 * background and content colors taken from the theme's value factory.
 */
package app.ui.lambdas

import app.theme3.asColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(topStart = defaultSpacing, topEnd = defaultSpacing),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = LocalValueFactoryHolder.localValueFactory.current.fixtureCardBackground.asColor(),
        contentColor = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        content = content
    )
}

/**
 * A shared 16 dp value, used here as the radius of both top corners.
 */
val defaultSpacing = 16.dp
