package app.account.twofactor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import account.auth.CheckPasswordFunction
import account.registration.api.ResultListener
import androidx.lifecycle.ViewModel
import app.callbacks5.ActionFunction
import app.dispatch2.CallbackDispatcher
import app.livedata.extensions.lazyNone
import app.ui.effects.ActionDispatcher
import callback.ResultCallback
import eventlevel.ui.LazyProvider
import javax.inject.Inject
import parcel.EventType2

class PostCheckViewModel @Inject constructor(
    private val postCheckPass: CheckPasswordFunction,
    private val openSectionUseCase: ResultListener
) : ViewModel(), ContentContract {

    var eventType: EventType2? = null

    private val screenState: State<UiState> by lazyNone(LazyProvider(this, 1))

    private val uiState: MutableState<UiState> = mutableStateOf(UiState.Content())

    override fun submitPostCheck() {
        // This is null while the state is Loading, so a second submit before any edit passes a
        // null password.
        val password = (uiState.value as? UiState.Content)?.state?.inputText
        postCheckPass.execute(
            ResultCallback(
                ActionFunction(this, 4),
                CallbackDispatcher(this, 4),
                ActionDispatcher(this, 3)
            ),
            password
        )
        // Set after execute is called. The entered text is discarded until updateText builds
        // Content again.
        uiState.value = UiState.Loading
    }

    override fun getState(): State<UiState> = screenState

    override fun updateText(newText: String) {
        // Builds a fresh screen state, so every field except inputText goes back to its default.
        uiState.value = UiState.Content(state = TwoFAPasswordScreenState(inputText = newText))
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the password check when the view model is cleared.
        postCheckPass.cancel()
    }
}
