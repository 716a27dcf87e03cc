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
import designsystem.BvCard
import designsystem.ContactSupport
import designsystem.ErrorState
import designsystem.HelpSection
import designsystem.RadioOption
import stepper.StepIndicator
import theme.LocalBvColors
import toolbar.TopBar
import app.textfield.BodyText
import widgets.BvDropdown
import widgets.BvTextField
import app.textfield.HeaderText

@Composable
fun SowEntryCard(
    item: AdditionalPageUiState.Additional,
    onEvent: (AdditionalField) -> Unit,
) {
    BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            BvTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusLost { onEvent(AdditionalField.FinancialYearFocusLost(item)) },
                value = item.financialYear.value,
                label = item.financialYear.label,
                error = item.financialYear.error,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                onValueChange = { onEvent(AdditionalField.FinancialYearChanged(it)) },
            )
            Spacer(modifier = Modifier.padding(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // The 0.6 and 0.4 weights split the row between amount and currency. For example,
                // a 300dp row gives 180dp and 120dp.
                Box(modifier = Modifier.weight(0.6f).height(IntrinsicSize.Min)) {
                    BvTextField(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .onFocusLost { onEvent(AdditionalField.AmountFocusLost(item)) },
                        value = item.amount.value,
                        label = item.amount.label,
                        error = item.amount.error,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        onValueChange = { onEvent(AdditionalField.AmountChanged(it)) },
                    )
                }
                Box(modifier = Modifier.weight(0.4f).height(IntrinsicSize.Min)) {
                    BvDropdown(
                        item.currency.options,
                        item.currency.selectedOption,
                        Modifier.padding(start = 4.dp),
                        item.currency.label,
                        null,
                        { onEvent(AdditionalField.CurrencySelected(item, it)) },
                        { onEvent(AdditionalField.CurrencyMenuToggled(it)) },
                    )
                }
            }
        }
    }
}

@Composable
fun SowEntryList(
    state: AdditionalPageUiState,
    onEvent: (AdditionalPageEvent) -> Unit,
) {
    val items = state.items
    // With maxItems 3, two entries give true and three give false. The add button is still
    // composed when this is false.
    val canAdd = items.size < state.maxItems
    // The remove header is only offered while more than one entry exists
    val showRemove = state.items.size > 1
    Column {
        HeaderText(text = state.title, modifier = Modifier.padding(8.dp))
        // The list index is the only identity an entry has in its events, so Remove(index) and
        // Changed(index, ...) refer to positions in state.items as they were drawn.
        items.forEachIndexed { index, additional ->
            if (showRemove) {
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BodyText(text = state.entryLabel, modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(2131232545),
                        contentDescription = stringResource(2132083360),
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onEvent(AdditionalPageEvent.Remove(index)) }
                            .testTag("SowScreenTestTags Remove Additional Button"),
                    )
                }
            }
            // The card's field events are wrapped with this entry's index, so one handler serves
            // every card.
            SowEntryCard(additional) { onEvent(AdditionalPageEvent.Changed(index, it)) }
        }
        AddItemButton(
            state.addButtonText,
            state.addButtonText,
            Modifier.align(Alignment.End),
            canAdd,
            painterResource(2131231853),
        ) { onEvent(AdditionalPageEvent.Add) }
    }
}

@Composable
fun SowSection(state: SowUiState.Success, onEvent: (AdditionalPageEvent) -> Unit) {
    Column(modifier = Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            // The card itself is always drawn. The step indicator inside it appears only when an
            // additional page exists.
            if (state.hasAdditionalPage) {
                StepIndicator(
                    state.steps,
                    state.currentPage.stepIndex,
                    Modifier.padding(8.dp),
                    state.completedSteps,
                    { onEvent(AdditionalPageEvent.StepClicked(it)) },
                )
            }
        }
        when (state.currentPage) {
            AdditionalPageLevel.Main -> SowFieldGroup(state.mainPage, onEvent)
            // If hasAdditionalPage is false or additionalPage is null, this level draws no fields.
            // The submit button, help and support below are still shown.
            AdditionalPageLevel.Additional -> if (state.hasAdditionalPage) {
                state.additionalPage?.let { SowEntryList(it, onEvent) }
            }
        }

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (state.showSubmitButton) {
                PrimaryButton(
                    onClick = { onEvent(AdditionalPageEvent.Submit) },
                    text = state.submitButtonText,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
            // An empty message draws nothing, so no blank gap is left under the submit button.
            if (state.message.isNotEmpty()) {
                BodyText(text = state.message, modifier = Modifier.padding(top = 16.dp))
            }
        }

        HelpSection(Modifier.padding(top = 8.dp), null, state.helpText)
        ContactSupport(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            onClick = { onEvent(AdditionalPageEvent.ContactSupport) },
        )
    }
}

@Composable
fun SowFieldGroup(
    state: MainPageUiState,
    onEvent: (AdditionalPageEvent) -> Unit,
) {
    Column {
        HeaderText(text = state.title, modifier = Modifier.padding(8.dp))
        BvCard(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Column(modifier = Modifier.padding(8.dp)) {
                state.fields.forEachIndexed { index, item ->
                    val imeAction = if (index == state.fields.size - 1) {
                        ImeAction.Done
                    } else {
                        ImeAction.Next
                    }
                    BvTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .onFocusLost { onEvent(AdditionalPageEvent.MainFieldFocusLost(index, item)) },
                        value = item.value,
                        label = item.label,
                        error = item.error,
                        keyboardOptions = KeyboardOptions(imeAction = imeAction),
                        onValueChange = { onEvent(AdditionalPageEvent.MainFieldChanged(index, it)) },
                    )
                }
                // The yes/no address question replaces the Continue button, so the two are never
                // shown together on the main page.
                if (state.showChangeAddress) {
                    val changeAddressUiState = state.changeAddress
                    BodyText(
                        text = changeAddressUiState.question,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .align(Alignment.CenterHorizontally),
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        RadioOption(
                            onClick = { onEvent(AdditionalPageEvent.ChangeAddressYes) },
                            text = changeAddressUiState.yesText,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            selected = changeAddressUiState.selected == true,
                        )
                        RadioOption(
                            onClick = { onEvent(AdditionalPageEvent.ChangeAddressNo) },
                            text = changeAddressUiState.noText,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            selected = changeAddressUiState.selected == false,
                        )
                    }
                    // The error line takes space only when an error is set.
                    changeAddressUiState.error?.let {
                        BodyText(
                            text = it,
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
                            color = LocalBvColors.current.error,
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        PrimaryButton(
                            onClick = { onEvent(AdditionalPageEvent.Continue) },
                            text = state.buttonText,
                            enabled = state.buttonEnabled,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SowScreen(viewModel: SowViewModel?) {
    // Collecting the StateFlow as Compose state recomposes the screen on every new uiState.
    val uiState by viewModel!!.uiState.collectAsState()
    Column(
        modifier = Modifier.background(LocalBvColors.current.background).fillMaxSize(),
    ) {
        TopBar(
            title = uiState.title,
            onBack = { viewModel.onEvent(AdditionalPageEvent.Back) },
        )
        // Success content is a scrolling form anchored at the top start, while the error and
        // loading states sit in the middle of the space left under the top bar.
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
                    // Every event from the section is forwarded unchanged to the view model.
                    SowSection(state = content, onEvent = { viewModel.onEvent(it) })
                }

                is SowUiState.Loading -> {
                    CircularProgressIndicator(color = colorResource(2131107015))
                }
            }
        }
    }
}
