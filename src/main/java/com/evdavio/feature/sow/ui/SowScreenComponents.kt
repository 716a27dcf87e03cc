/*
 * Draws a two-page income form from a SowViewModel's state and turns user input into
 * AdditionalPageEvent values sent back to that view model. SowScreen collects the state and
 * chooses an error view, a spinner or SowSection. SowSection shows the step indicator, then either
 * SowFieldGroup for the main page or SowEntryList for the additional page, then the submit button,
 * average text, help and support. Field edits go up through wrappers that carry the field's or
 * entry's list index, so the handler knows which row changed. Apart from the remembered scroll
 * position, what is shown is read from the state objects passed down.
 */
package com.evdavio.feature.sow.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.ui.widgets.BvCard
import designsystem.ContactSupport
import designsystem.ErrorState
import designsystem.HelpSection
import designsystem.RadioOption
import stepper.StepIndicator
import toolbar.TopBar
import app.textfield.BodyText
import widgets.BvDropdown
import widgets.BvTextField
import app.textfield.HeaderText

/**
 * One card for a single additional entry, with the source field above and amount and frequency
 * side by side. Each edit is wrapped in an AdditionalField subtype without any index, so the
 * caller must supply the position through its onEvent.
 */
@Composable
fun SowEntryCard(
    item: AdditionalPageUiState.Additional,
    onEvent: (AdditionalField) -> Unit,
) {
    BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // ImeAction.Next makes the keyboard's action key move on from the source to the next
            // field instead of closing the keyboard.
            BvTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = item.source.value,
                label = item.source.label,
                error = item.source.error,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                onValueChange = { onEvent(AdditionalField.SourceField(it)) },
            )
            Spacer(modifier = Modifier.padding(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // The 0.6 and 0.4 weights split the row between amount and frequency. For example,
                // a 300dp row gives 180dp and 120dp.
                Box(modifier = Modifier.weight(0.6f).height(IntrinsicSize.Min)) {
                    // The number keyboard only changes which keys are offered, and whatever text
                    // arrives is forwarded unchanged in AmountField.
                    BvTextField(
                        modifier = Modifier
                            .padding(end = 4.dp),
                        value = item.amount.value,
                        label = item.amount.label,
                        error = item.amount.error,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        onValueChange = { onEvent(AdditionalField.AmountField(it)) },
                    )
                }
                Box(modifier = Modifier.weight(0.4f).height(IntrinsicSize.Min)) {
                    // Arguments are passed by position, so their order must follow BvDropdown's
                    // parameter list. A selection is sent through the first lambda, and the second
                    // receives the menu's expanded flag.
                    BvDropdown(
                        item.frequency.items,
                        item.frequency.selected,
                        Modifier.padding(start = 4.dp),
                        null,
                        item.frequency.error,
                        { onEvent(AdditionalField.FrequencyField(it)) },
                        // A menu closed without a choice sends the current one again, so that an
                        // empty frequency shows its error.
                        { expanded -> if (!expanded) onEvent(AdditionalField.FrequencyField(item.frequency.selected)) },
                    )
                }
            }
        }
    }
}

/**
 * Lists every additional entry, each with an optional remove row above it, and ends with the add
 * button.
 */
@Composable
fun SowEntryList(
    state: AdditionalPageUiState,
    onEvent: (AdditionalPageEvent) -> Unit,
) {
    val items = state.listAdditional
    // With maxListSize 3, two entries give true and three give false. The add button is still
    // composed when this is false.
    val canAdd = items.size < state.maxListSize
    // The remove header is only offered while more than one entry exists
    val showRemove = state.listAdditional.size > 1
    Column {
        HeaderText(text = state.title, modifier = Modifier.padding(8.dp))
        // The list index is the only identity an entry has in its events, so removals and field
        // changes refer to positions in state.listAdditional as they were drawn.
        items.forEachIndexed { index, additional ->
            if (showRemove) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BodyText(text = state.titleCard, modifier = Modifier.weight(1f))
                    // The icon sends its own entry's index, so tapping the second entry's icon
                    // sends AdditionalPageItemRemovedEvent(1). Every shown entry's icon has the
                    // same test tag, so a test that looks it up finds one node per entry.
                    Image(
                        painter = painterResource(2131232545),
                        contentDescription = stringResource(2132083360),
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onEvent(AdditionalPageEvent.AdditionalPageItemRemovedEvent(index)) }
                            .testTag("SowScreenTestTags Remove Additional Button"),
                    )
                }
            }
            // AdditionalPageEventMapper pairs the card's AdditionalField events with this index
            // before they reach onEvent.
            SowEntryCard(additional, AdditionalPageEventMapper(index, onEvent))
        }
        // canAdd goes in as the fourth argument. The click sends AdditionalPageItemAddedEvent,
        // which carries no position or data.
        IconTextButton(
            state.addButtonText,
            state.addButtonText,
            Modifier.align(Alignment.End),
            canAdd,
            painterResource(2131231853),
        ) { onEvent(AdditionalPageEvent.AdditionalPageItemAddedEvent) }
    }
}

/**
 * Scrollable body for a loaded form, drawing only the page named by state.page.
 */
@Composable
fun SowSection(state: SowUiState.Success, onEvent: (AdditionalPageEvent) -> Unit) {
    // Padding comes before verticalScroll, so the 8dp inset stays outside the scrolling content.
    Column(modifier = Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        // The card is composed even when showAdditional is false, and then it holds nothing.
        BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            if (state.showAdditional) {
                // The current step is the enum's ordinal, so the declaration order of
                // SowPageUiState must match the order of state.steps. A tapped step is sent as
                // ItemIndexEvent with the value the indicator passes back.
                StepIndicator(
                    state.steps,
                    state.page.ordinal,
                    Modifier.padding(8.dp),
                    state.showStepError,
                    { onEvent(AdditionalPageEvent.ItemIndexEvent(it)) },
                )
            }
        }
        when (state.page) {
            SowPageUiState.MAIN -> SowFieldGroup(state.mainPage, onEvent)
            // If showAdditional is false or additionalPage is null, this page draws no fields.
            // The submit button, help and support below are still shown.
            SowPageUiState.ADDITIONAL -> if (state.showAdditional) {
                state.additionalPage?.let { SowEntryList(it, onEvent) }
            }
        }

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The main page without the additional-incomes question has its own button.
            if (state.page == SowPageUiState.ADDITIONAL || state.mainPage.showAdditionalOptional) {
                // This button and the one in SowFieldGroup send the same SubmitClicked and use the
                // same submitButtonEnabled flag, so the handler cannot tell them apart.
                PrimaryButton(
                    onClick = { onEvent(AdditionalPageEvent.SubmitClicked) },
                    text = state.submitButton,
                    modifier = Modifier.padding(top = 8.dp),
                    enabled = state.submitButtonEnabled,
                )
            }
            // An empty monthlyAverage leaves out the text entirely, padding included.
            if (state.monthlyAverage.isNotEmpty()) {
                BodyText(text = state.monthlyAverage, modifier = Modifier.padding(top = 16.dp))
            }
        }

        // HelpSection also takes its arguments by position, with null in its second slot.
        HelpSection(Modifier.padding(top = 8.dp), null, state.howDoesItWork)
        ContactSupport(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            onClick = { onEvent(AdditionalPageEvent.ContactUs) },
        )
    }
}

/**
 * Main page: one text field per item, then either the yes/no additional-incomes question or the
 * page's own submit button.
 */
@Composable
fun SowFieldGroup(
    state: MainPageUiState,
    onEvent: (AdditionalPageEvent) -> Unit,
) {
    Column {
        HeaderText(text = state.title, modifier = Modifier.padding(8.dp))
        BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Column(modifier = Modifier.padding(8.dp)) {
                // Only the last field gets Done. With three items, indices 0 and 1 get Next and
                // index 2 gets Done.
                state.items.forEachIndexed { index, item ->
                    val imeAction = if (index == state.items.size - 1) {
                        ImeAction.Done
                    } else {
                        ImeAction.Next
                    }
                    // IndexedValueMapper takes the callback first and the index second, the
                    // reverse of AdditionalPageEventMapper, so swapping them would not match.
                    BvTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        value = item.value,
                        label = item.label,
                        error = item.error,
                        keyboardOptions = KeyboardOptions(imeAction = imeAction),
                        onValueChange = IndexedValueMapper(onEvent, index),
                    )
                }
                // The yes/no additional-incomes question replaces the page's own button (the form's
                // submit button is drawn below it), so the two are never shown together.
                if (state.showAdditionalOptional) {
                    val changeAddressUiState = state.additionalOptional
                    BodyText(
                        text = changeAddressUiState.title,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .align(Alignment.CenterHorizontally),
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        // Comparing with == true means a null haveAdditional leaves both options
                        // unselected. Each tap sends MainPageAdditionalOptionChanged with true or
                        // false, and the selection changes only when the new state comes back.
                        RadioOption(
                            onClick = { onEvent(AdditionalPageEvent.MainPageAdditionalOptionChanged(true)) },
                            text = changeAddressUiState.buttonYes,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            selected = changeAddressUiState.haveAdditional == true,
                        )
                        RadioOption(
                            onClick = { onEvent(AdditionalPageEvent.MainPageAdditionalOptionChanged(false)) },
                            text = changeAddressUiState.buttonNo,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            selected = changeAddressUiState.haveAdditional == false,
                        )
                    }
                    // The error line appears only when the state carries a non-null message, and
                    // it is tinted with the theme's alertError color.
                    changeAddressUiState.error?.let {
                        BodyText(
                            text = it,
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
                            color = LocalValueFactoryHolder.localValueFactory.current.alertError.asColor(),
                        )
                    }
                } else {
                    // Shown only when the question is hidden. In that case SowSection's condition
                    // is false on this page, so exactly one submit button appears.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        PrimaryButton(
                            onClick = { onEvent(AdditionalPageEvent.SubmitClicked) },
                            text = state.submitButton,
                            enabled = state.submitButtonEnabled,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top-level screen that turns the view model's state flow into a toolbar plus one of three content
 * views, and routes every event to viewModel.onEvent.
 */
@Composable
fun SowScreen(viewModel: SowViewModel?) {
    // A null viewModel throws here. After this check Kotlin treats the parameter as non-null,
    // which is why the lambdas below call it without another check.
    val uiState by viewModel!!.uiState.collectAsState()
    Column(
        modifier = Modifier.background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()).fillMaxSize(),
    ) {
        TopBar(
            title = uiState.pageTitle,
            // The toolbar's back closes the form from either page.
            onBack = { viewModel.onEvent(AdditionalPageEvent.OnBackPressed(isToolbar = true)) },
        )
        // Loaded content starts at the top left, while the error view and the spinner are centered
        // in the remaining space.
        val contentAlignment = if (uiState.content is SowUiState.Success) Alignment.TopStart else Alignment.Center
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = contentAlignment) {
            when (val content = uiState.content) {
                is SowUiState.Error -> {
                    ErrorState(
                        message = content.message,
                        onRetry = { viewModel.onEvent(AdditionalPageEvent.Retry) },
                    )
                }

                is SowUiState.Success -> {
                    // Events from the form are forwarded to viewModel.onEvent unchanged.
                    SowSection(state = content, onEvent = { viewModel.onEvent(it) })
                }

                is SowUiState.Loading -> {
                    // The spinner's color is read from a color resource, not from the theme holder
                    // used for the background.
                    CircularProgressIndicator(color = colorResource(2131107015))
                }
            }
        }
    }
}
