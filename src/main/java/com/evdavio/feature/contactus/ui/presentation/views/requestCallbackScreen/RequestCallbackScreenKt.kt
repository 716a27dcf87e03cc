/*
 * Shows a request-callback form driven by a view model's state flow. RequestCallbackScreen
 * collects that state and chooses between a blank failure view, a success message, or the form.
 * RequestCallbackScreenContent owns the form's local UI state: dropdown expansion, the chosen
 * callback time, and one visited flag per field. It hands these states to the card content, and
 * the send button both reads and writes them. Every user action goes back to the view model as a
 * RequestCallbackEvent.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import app.di15.ComponentRegistry
import contactusapi.RequestCallbackDependencies
import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.components.RequestCallbackSuccess
import app.theme3.ColorScheme
import androidx.compose.material3.Scaffold
import shapes.roundedShape
import app.theme2.LocalValueFactoryHolder
import app.textfield.AppText
import widgets.FormCard
import app.ui.widgets.ThemeSource
import widgets.showThemedPreview

@Composable
fun RequestCallbackScreen(modifier: Modifier = Modifier, viewModel: RequestCallbackViewModel) {
    // collectAsState recomposes this function on every emission of requestCallbackState, so the
    // branch below is chosen again each time the state changes.
    val uiState by viewModel.requestCallbackState.collectAsState()

    // Failure is checked before success, so if both flags are set, failure wins and nothing is
    // drawn.
    if (uiState.showFailureScreen) {
        // Nothing is shown for the failure state
    } else if(uiState.showSuccessScreen) {
        // The success view gets a fixed 300 dp height instead of the caller's modifier.
        RequestCallbackSuccess(modifier = Modifier.height(300.dp), message = uiState.requestCallbackSuccessMessage)
    } else {
        // This guard matters because RequestCallbackScreenContent reads requestCallbackTimes[0].
        // An empty list draws nothing instead of throwing IndexOutOfBoundsException.
        if (uiState.requestCallbackTimes.isNotEmpty()) {
            // Each lambda wraps the raw text in the matching RequestCallbackEvent, so the content
            // composable never touches the view model directly.
            RequestCallbackScreenContent(
                modifier = modifier,
                requestCallback = { viewModel.onEvent(RequestCallbackEvent.PostContactUs(it)) },
                uiState = uiState,
                updateName = { viewModel.onEvent(RequestCallbackEvent.UpdateUsername(it)) },
                updateEmail = { viewModel.onEvent(RequestCallbackEvent.UpdateEmail(it)) },
                updateMobileNumber = { viewModel.onEvent(RequestCallbackEvent.UpdateMobileNumber(it)) },
                updateDetails = { viewModel.onEvent(RequestCallbackEvent.UpdateDetails(it)) },
                mobileNumberError = uiState.requestMobileNumberErrorText,
                requestCallbackScreenTextModel = uiState.requestCallbackScreenTextModel,
                requestCallbackTimes = uiState.requestCallbackTimes
            )
        }
    }
}

/**
 * Builds the scrolling form with a bottom send button. Field values and errors come from uiState,
 * while selection, expansion and visited flags live here as remembered state.
 */
@Composable
fun RequestCallbackScreenContent(
    modifier: Modifier = Modifier,
    requestCallback: (String) -> Unit,
    uiState: RequestCallbackState,
    updateName: (String) -> Unit,
    updateEmail: (String) -> Unit,
    updateMobileNumber: (String) -> Unit,
    updateDetails: (String) -> Unit,
    mobileNumberError: Int?,
    requestCallbackScreenTextModel: RequestCallbackScreenTextModel,
    requestCallbackTimes: List<String>
) {

    // Tracks whether the callback-time dropdown is open. It is shared with the card content, which
    // toggles it.
    val isExpanded = remember { mutableStateOf(false) }
    // remember has no key, so the first time in the list is picked only once. For example, with
    // times ["Morning", "Afternoon"], "Morning" is selected initially and stays selected even if a
    // later list differs.
    val selectedItem =  remember {
        mutableStateOf(requestCallbackTimes[0])
    }
    // A single FocusRequester is created and handed to the card content.
    val focusRequester = remember { FocusRequester() }
    // These flags mean a field has been visited. They are held here rather than in the card so the
    // send button can raise them all at once.
    val fullNameFocusState = remember { mutableStateOf(false) }
    val mobileNumberFocusState = remember { mutableStateOf(false) }
    val emailFocusState = remember { mutableStateOf(false) }
    val detailsFocusState = remember { mutableStateOf(false) }

    Scaffold(modifier = modifier, bottomBar = {
        if (!uiState.showSuccessScreen) {
            // The send button is left out of the bottom bar whenever showSuccessScreen is true.
            AppButton(
                onClick = {
                    requestCallback(selectedItem.value)

                    // A failed validation marks every field as visited so its errors show
                    if(!uiState.validationSuccessful) {
                        fullNameFocusState.value = true
                        mobileNumberFocusState.value = true
                        emailFocusState.value = true
                        detailsFocusState.value = true
                    }
                },
                modifier = Modifier.background(
                    (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).buttonPrimaryBackground.asColor(),
                    roundedShape(55)
                ),
            ) {
                // The button label comes from CoreString.SEND through the semanticsText builder.
                AppText(text = semanticsText {
                    text(coreString = CoreString.SEND)
                })
            }
        }
    }, containerColor = Color.White) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title text comes from the text model and is tinted with the scheme's dialogTitle
            // color.
            AppText(
                modifier = Modifier.padding(12.dp),
                text = requestCallbackScreenTextModel.requestCallbackTitle,
                color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).dialogTitle.asColor(),
                textAlign = TextAlign.Left,
            )
            FormCard(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 22.dp, end = 12.dp)) {
                // The MutableState objects themselves are passed, not their values. This lets the
                // card change the selection, expansion and visited flags that this function's send
                // button also reads.
                RequestCallbackCardContent(uiState = uiState,
                    focusRequester = focusRequester,
                    requestCallbackScreenTextModel = requestCallbackScreenTextModel,
                    updateName = updateName,
                    mobileNumberError =  mobileNumberError,
                    updateMobileNumber = updateMobileNumber,
                    updateEmail = updateEmail,
                    updateDetails = updateDetails,
                    isExpandedState = isExpanded,
                    selectedItemState = selectedItem,
                    requestCallbackTimes = requestCallbackTimes,
                    fullNameFocusState = fullNameFocusState,
                    mobileNumberFocusState = mobileNumberFocusState,
                    emailFocusState = emailFocusState,
                    detailsFocusState = detailsFocusState
                    )
            }
        }
    }
}

/**
 * The preview works only when ComponentRegistry holds a RequestCallbackDependencies component;
 * otherwise the cast throws.
 */
@Preview
@Composable
private fun RequestCallbackScreenPreview(themeSource: ThemeSource) {
    // The screen is wrapped in the given theme source so the ColorScheme casts inside the screen
    // have a provided value.
    showThemedPreview(themeSource, false) {
        // The preview takes its own view model from the component instead of receiving one.
        RequestCallbackScreen(
            modifier = Modifier,
            viewModel = (ComponentRegistry.getComponent(RequestCallbackDependencies::class.java) as RequestCallbackDependencies).viewModel()
        )
    }
}
