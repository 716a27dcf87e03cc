package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Fills its content's background with one colour; callers name it either backgroundColor or color. */
@Composable
fun IconButtonScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    color: Color = backgroundColor,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.background(color)) {
        content()
    }
}
