/*
 * Draws one yes/no question card: the question text, a spacer, then a row of No and Yes buttons
 * whose clicks pass false or true to onAnswerSelected.
 */
package app.questionnaire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.TextButton
import com.evdavio.feature.sgquestionnaire.R
import app.ui.widgets.ContentScaffold as ContentCard
import app.ui.widgets.SpacerMedium
import questionnaire.AnswerSelection
import app.textfield.AnnotatedText

@Composable
fun QuestionAnswerRow(
    question: String,
    selection: AnswerSelection,
    onAnswerSelected: (Boolean) -> Unit,
) {
    // The 2dp padding sits outside the card, so the card is 4dp narrower and 4dp shorter than the
    // space it is given.
    Box(
        modifier = Modifier
            .padding(2.dp)
    ) {
        ContentCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnnotatedText(text = question)
                SpacerMedium()
                // Each button is at least 150dp wide, so with the 6dp gap the row needs at least
                // 306dp, inside the column's 16dp padding on each side.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // uppercase() is locale-invariant, so the label is upper-cased the same way on
                    // every device. Only Negative marks this button selected, Positive marks the
                    // Yes button, and any other selection marks neither.
                    TextButton(
                        text = stringResource(R.string.sgp_answer_no).uppercase(),
                        selected = selection == AnswerSelection.Negative,
                        enabled = false,
                        onClick = { onAnswerSelected(false) },
                        modifier = Modifier.widthIn(min = 150.dp),
                    )
                    TextButton(
                        text = stringResource(R.string.sgp_answer_yes).uppercase(),
                        selected = selection == AnswerSelection.Positive,
                        enabled = false,
                        onClick = { onAnswerSelected(true) },
                        modifier = Modifier.widthIn(min = 150.dp),
                    )
                }
            }
        }
    }
}
