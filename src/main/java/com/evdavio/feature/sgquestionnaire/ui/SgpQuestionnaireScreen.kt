/*
 * Renders the questionnaire screen inside a top app bar, showing a shimmer placeholder, a spinner,
 * an error text or the question list according to the state it is given. QuestionnaireScreen picks
 * the view for the state. For Content it hands the cards to QuestionnaireBody, which lays out a
 * title, the lazy card list filled by QuestionCardList, and a submit button. User actions never
 * change state here; back presses, submits and card interactions all leave as QuestionnaireIntent
 * values through the single onEvent callback.
 */
package com.evdavio.feature.sgquestionnaire.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator as CircularLoader
import androidx.compose.material3.Text
import app.questionnaire.ItemKeyLambda
import app.questionnaire.QuestionnaireItemLambda
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.ui.button.PrimaryButton
import com.evdavio.feature.sgquestionnaire.R
import app.questionnaire.ShimmerPlaceholder as ShowShimmerPlaceholders
import app.textfield.AnnotatedText
import app.ui.lambdas.TopAppBar

/**
 * Title, scrollable list of question cards and a submit button below the list.
 */
@Composable
fun QuestionnaireBody(
    questionCards: ArrayList<QuestionnaireState.Content.QuestionCard>,
    onEvent: (QuestionnaireIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
            .testTag("sgpContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnnotatedText(
            text = stringResource(R.string.sgp_questionnaire_title),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )

        // weight(1f) gives the list only the height left over after the title and the button
        // column are measured, so the submit button stays on screen below a long list instead of
        // being pushed out.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("sgpContent_questions"),
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = true,
        ) {
            QuestionCardList(
                questionCards = questionCards,
                onEvent = onEvent,
            )
        }

        // Because the list above takes the remaining height, this column is pinned at the bottom
        // of the body.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // Submitting only sends the intent; validation of unanswered questions and the network
            // call happen in whoever handles onEvent.
            PrimaryButton(
                onClick = { onEvent(QuestionnaireIntent.SubmitAnswers) },
                modifier = Modifier.testTag("sgpContent_submitButton"),
            ) { Text(stringResource(R.string.sgp_questionnaire_submit)) }
        }
    }
}

@Composable
fun QuestionnaireScreen(
    state: QuestionnaireState,
    onEvent: (QuestionnaireIntent) -> Unit,
) {
    TopAppBar(
        title = stringResource(R.string.sgp_questionnaire_screen_title),
        onBackPressed = { onEvent(QuestionnaireIntent.BackPressed) },
    ) {
        // Binding the state to a local val lets the Content branch smart-cast and read
        // questionCards; the when has no else, so each state variant needs a branch here.
        when (val s = state) {
            QuestionnaireState.InitialLoading -> {
                ShowShimmerPlaceholders()
            }

            QuestionnaireState.Loading -> {
                CircularLoader(modifier = Modifier.testTag("sgpLoading"))
            }

            // Error shows only a message with no retry control; leaving this state requires a new
            // intent from elsewhere.
            QuestionnaireState.Error -> {
                AnnotatedText(
                    text = stringResource(R.string.sgp_questionnaire_error),
                )
            }

            is QuestionnaireState.Content -> {
                QuestionnaireBody(
                    questionCards = s.questionCards,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/** One card per question, keyed by position; an answer becomes an AnswerSelected intent. */
fun LazyListScope.QuestionCardList(
    questionCards: ArrayList<QuestionnaireState.Content.QuestionCard>,
    onEvent: (QuestionnaireIntent) -> Unit,
) {
    val key = ItemKeyLambda()
    val itemContent = QuestionnaireItemLambda(questionCards, onEvent)
    // Items are addressed by index, so the key lambda and the item content both receive the index
    // and look up the card in the same list; the key lambda also receives the card itself.
    items(questionCards.size, key = { key(it, questionCards[it]) }) { index -> itemContent.Item(index) }
}
