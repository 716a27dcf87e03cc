/*
 * Lays out the earned-codes section inside a ConstraintLayout: a centred column of title, optional
 * subtitle, code list and, when the count is zero, a learn-more message, sitting above a see-all
 * button pinned to the bottom. The column's bottom is tied to the button's top, so the button
 * keeps its place while the column takes the rest. For a given count, torsaVikCount decides
 * between the subtitle and the message, so exactly one of them is shown.
 */
package app.ui.section

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.button.SecondaryOutlinedDefaultButton as SecondaryOutlinedButton
import app.count.torsaVikCount
import app.compose.content5.renderCodeScreen as CodeScreen
import torravia.TorraViaCodeEarnedModel
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey
import app.textfield.AppText

@Composable
public fun ConstraintLayoutScope.SectionContent(
    model: TorraViaCodeEarnedModel,
    onLearnMoreClick: () -> Unit,
    onSeeAllMyCodesClick: () -> Unit,
) {
    val translations = model.translations
    // Both references come from one createRefs call so the column can be constrained against the
    // button.
    val (column, button) = createRefs()

    // remember keyed on the button reference reuses one constraint block across recompositions.
    Column(modifier = Modifier.constrainAs(column, remember(button) { ConstrainToAnchor(button) })) {
        AppText(
            text = translations.codesEarned,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        if (torsaVikCount(model) != 0) {
            AppText(
                text = translations.torsaVikTitle,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(2131166192)),
            )
        }

        // weight with fill = false lets the code list shrink to fit the column's space without
        // being stretched to fill it.
        CodeScreen(
            model.codes,
            Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f, fill = false)
                .padding(top = dimensionResource(2131166179))
        )

        if (torsaVikCount(model) == 0) {
            // Message followed by a highlighted, clickable "learn more" part
            val text = buildAnnotatedString {
                append(translations.noInstantWins)
                append(" ")
                // The learn-more span is drawn in the theme's strong content color at weight 600;
                // the rest uses the body color set on Text.
                withStyle(SpanStyle(color = LocalValueFactoryHolder.localValueFactory.current.contentStrong.asColor(), fontWeight = FontWeight.W600)) {
                    append(translations.learnMore)
                }
            }
            // The whole text, not just the learn-more span, is clickable.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(dimensionResource(2131166179))
                    .clickable { onLearnMoreClick() },
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                textAlign = TextAlign.Center,
                style = AppThemeKey.current.body(),
            )
        }
    }

    SecondaryOutlinedButton(
        text = translations.seeAllCodes,
        onClick = onSeeAllMyCodesClick,
        modifier = Modifier.constrainAs(button, ConstrainToParentEdges),
    )
}
