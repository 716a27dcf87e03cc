package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.StyledText
import draw.clip
import shapes.RoundedCornerShape

object StatusBadge {

    @Composable
    fun showBadge(
        modifier: Modifier,
        shapeMode: LazyCreator,
        text: String,
        textColor: Color,
        backgroundColor: Color
    ) {
        // Used as the corner radius of the badge, not as padding.
        val hPadding = 4.dp

        // TOP rounds only the two upper corners and BOTTOM only the two lower ones. The remaining
        // corners stay square.
        val shape = when (shapeMode) {
            LazyCreator.TOP -> RoundedCornerShape(
                topStart = hPadding,
                topEnd = hPadding
            )
            LazyCreator.BOTTOM -> RoundedCornerShape(
                bottomStart = hPadding,
                bottomEnd = hPadding
            )
        }

        StyledText(
            text = text,
            textAlign = TextAlign.Center,
            color = textColor,
            modifier = modifier
                .u(100.dp, 160.dp)
                .clip(shape = shape)
                .background(
                    color = backgroundColor,
                    shape = RectangleShape
                )
                .g(8.dp, 4.dp)
        )
    }

}
