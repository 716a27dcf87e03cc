package app.brinerex.ui

import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.content2.CodeBackgroundGradient
import app.models.FinalPrizeModel

@Composable
internal fun FinalPrizeContainer(
    model: FinalPrizeModel,
    modifier: Modifier = Modifier,
) {
    // Container content is built by howToPlayContent from the same model passed in.
    CodeBackgroundGradient.HowToPlayContainer(
        modifier = Q_2.e(modifier, 1f),
        content = howToPlayContent(model),
    )
}
