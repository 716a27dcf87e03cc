/*
 * Holds the password-check screen state for Compose and sends the typed text to
 * CheckPasswordFunction. Text edits replace uiState with a fresh Content. submitPostCheck reads
 * the current input, starts the check with a ResultCallback of three handlers built on this view
 * model, then switches the state to Loading. The screen observes the read-only State from
 * getState, and onCleared cancels any check still running.
 */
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
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.core.api.models.BvApiException
import javax.inject.Inject
import parcel.EventType2

class PostCheckViewModel @Inject constructor(
    private val postCheckPass: CheckPasswordFunction,
    val openSectionUseCase: ResultListener
) : ViewModel(), ContentContract {

    var eventType: EventType2? = null

    /**
     * The lambda is evaluated on first read, because a direct initialiser here would run before
     * uiState, declared below, is assigned.
     */
    private val screenState: State<UiState> by lazyNone { uiState }

    private val uiState: MutableState<UiState> = mutableStateOf(UiState.Content())

    override fun submitPostCheck() {
        // This is null while the state is Loading, so a submit during loading passes a null
        // password.
        val password = (uiState.value as? UiState.Content)?.state?.inputText
        postCheckPass.execute(
            ResultCallback<CheckPasswordResponseModel>(
                ActionFunction(this, 4) as (CheckPasswordResponseModel) -> Unit,
                CallbackDispatcher(this, 4) as (Exception?) -> Unit,
                ActionDispatcher(this, 3) as (BvApiException?) -> Unit
            ),
            password
        )
        uiState.value = UiState.Loading
    }

    override fun getState(): State<UiState> = screenState

    /** The editable screen state, under the name the password check callbacks read. */
    @get:JvmName("getMutableState")
    val state: MutableState<UiState> get() = uiState

    /** The input edit under the name the password check result uses. */
    fun updateInput(newText: String) = updateText(newText)

    override fun updateText(newText: String) {
        // A new TwoFAPasswordScreenState is built, so only inputText comes from the argument and
        // every other field takes its default.
        uiState.value = UiState.Content(state = TwoFAPasswordScreenState(inputText = newText))
    }

    override fun onCleared() {
        super.onCleared()
        // This stops an unfinished check once the view model is cleared.
        postCheckPass.cancel()
    }
}
