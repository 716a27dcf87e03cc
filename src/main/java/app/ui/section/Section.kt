/*
 * Entry composable that gives the section a full-width ConstraintLayout and hands the model and
 * click callbacks to SectionContent, which needs that layout's scope for its references.
 */
package app.ui.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import torravia.TorraViaCodeEarnedModel

@Composable
public fun Section(
    model: TorraViaCodeEarnedModel,
    modifier: Modifier,
    seeAllMyCodesClicked: () -> Unit,
    learnMoreClicked: () -> Unit
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        SectionContent(
            model = model,
            onLearnMoreClick = learnMoreClicked,
            onSeeAllMyCodesClick = seeAllMyCodesClicked,
        )
    }
}
